package app.crypto;

/**
 * Keyed letter-and-digit cipher of the device protocol (ADV activation key, UDP commands). Each
 * letter and digit of the text is shifted within its own alphabet (a-z, A-Z, 0-9) by the code of
 * the next key character, the key repeating; all other characters pass unchanged, so the result
 * has the same length and stays plain ASCII where the text was.
 */
public class AlphaCipher {

    public String encrypt(String data, String key) {
        StringBuilder out = new StringBuilder(data.length());
        int k = 0;
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            int shift = key.isEmpty() ? 0 : key.charAt(k % key.length());
            if (c >= 'a' && c <= 'z') {
                out.append((char) ('a' + (c - 'a' + shift) % 26));
                k++;
            } else if (c >= 'A' && c <= 'Z') {
                out.append((char) ('A' + (c - 'A' + shift) % 26));
                k++;
            } else if (c >= '0' && c <= '9') {
                out.append((char) ('0' + (c - '0' + shift) % 10));
                k++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
