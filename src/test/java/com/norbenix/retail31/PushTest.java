/*
 * Drives the custom push and NFC screens against a local RetailServer that setUp starts and signs
 * into, then checks what each screen sends. The push tests seed the server's templates and d2m
 * tables, fill inputs, and click through the template sheet and the editor. They then read back
 * either the launched intent or the stored preview task. The NFC tests launch NFCActivity with NFC
 * enabled and deliver a tag intent built by tagIntent. The shadows registered in Config answer the
 * Ndef, IsoDep and NfcV calls and record each outgoing frame in the static sent list, which setUp
 * empties before every test.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcV;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.ui.activity.CustomPushActivity;
import com.norbenix.retail31.ui.activity.DesignerActivity;
import com.norbenix.retail31.ui.activity.NFCActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.ByteHexUtils;
import app.dialog.ResultDialog;
import server.RetailServer;

/**
 * Custom push and NFC: pick a template for a tag, edit its fields and push the preview, write a
 * kit binding and a config frame to an ESL over NFC. The NFC tag is a stand-in: the shadows below serve its
 * NDEF message and answer IsoDep ("9000") and NfcV ("00") exchanges, keeping every frame the app sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PushTest.TagNdef.class, PushTest.TagIsoDep.class, PushTest.TagNfcV.class})
public class PushTest {

    // Started fresh in setUp and stopped in tearDown; tests seed its named tables and read back
    // what the app posted to them.
    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server);
        // sent is static and filled by the shadows, so it is emptied here; otherwise the index
        // checks in the NFC tests would count frames left by earlier tests.
        sent.clear();
        // Both the shadow hardware flag and the package manager feature are set here, before any
        // screen launches, so that nfcScreen can get a default adapter and enable it.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A typed tag id lists the ESL templates of its type; the picked one goes on to the editor. */
    @Test
    public void customPushPicksTemplateOfTagType() throws Exception {
        // Two templates share type 5C, one of them tied to shop S001, and one is type 6A. The
        // typed id starts with 5C and the sheet is expected to hold two items, so the shop code
        // does not narrow the list here.
        server.table("templates").add(template(21, "Price 2.9", "5C", null));
        server.table("templates").add(template(22, "Promo 2.9", "5C", "S001"));
        server.table("templates").add(template(23, "Shelf 4.2", "6A", null));
        CustomPushActivity activity = AppTestSupport.<CustomPushActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), CustomPushActivity.class)).get();
        ((PDAEditView) activity.findViewById(R.id.templateInput)).binding.searchInput.setText("5C1A2B3C4D5E");
        TextView template = activity.findViewById(R.id.cbtn_template);
        template.performClick();

        BottomMenuSheetDialog<?>[] sheet = new BottomMenuSheetDialog<?>[1];
        // The sheet appears only after the server answers, so it is polled for; the one-element
        // array lets the lambda hand the found dialog back out.
        AppTestSupport.waitFor(() -> (sheet[0] = sheet()) != null, 10000);
        assertEquals(2, sheet[0].items.size());
        // Confirming without moving the picker takes its first item, which the next assertion
        // shows is template 21, Price 2.9.
        sheet[0].binding.confirmButton.performClick();
        assertEquals("Price 2.9", template.getText().toString());

        activity.findViewById(R.id.btn_complete).performClick();
        // awaitStarted yields the next intent the screen starts. Its extras carry the typed tag id
        // and the picked template's id as a string, 21 rather than the number.
        Intent next = AppTestSupport.awaitStarted(5000);
        assertEquals(DesignerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5C1A2B3C4D5E", next.getStringExtra("TAG_ID"));
        assertEquals("21", next.getStringExtra("TEMPLATE"));
    }

    /** A malformed tag id is refused on the screen and asks the server for no templates. */
    @Test
    public void customPushRefusesMalformedTagId() throws Exception {
        server.table("templates").add(template(21, "Price 2.9", "5C", null));
        CustomPushActivity activity = AppTestSupport.<CustomPushActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), CustomPushActivity.class)).get();
        ((PDAEditView) activity.findViewById(R.id.templateInput)).binding.searchInput.setText("5C-1A2B");
        // The hyphen and short length make the id malformed. The refusal shows as the
        // failed_await_input message in the result dialog, and sheet() returning null shows no
        // template sheet opened.
        activity.findViewById(R.id.cbtn_template).performClick();
        AppTestSupport.waitFor(() -> activity.getString(R.string.failed_await_input).equals(message(activity)), 5000);
        assertNull(sheet());
    }

    /** One row a bound D2M field; the edited values go into the document the server keeps as the tag's task. */
    @Test
    public void designerPushesEditedDocumentToTag() throws Exception {
        // The layout has three fields, but Shop is not visible, so only Name (index 1) and Price
        // (index 2) become rows; that is why the wait below expects two children.
        server.table("d2m").add(JsonParser.parseString("{shopCode:'S001',shopCodeIndex:0,items:["
                + "{display:'Shop',visible:false,readonly:true,index:0},"
                + "{display:'Name',visible:true,readonly:false,index:1},"
                + "{display:'Price',visible:true,readonly:false,index:2}]}"));
        server.table("templates").add(template(21, "Price 2.9", "5C", null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DesignerActivity.class)
                .putExtra("TAG_ID", "5C1A2B3C4D5E").putExtra("TEMPLATE", "21");
        DesignerActivity activity = AppTestSupport.<DesignerActivity>launch(intent).get();
        ViewGroup rows = activity.findViewById(R.id.body_layout);
        // Rows are built only after the layout and template are fetched, so the count is polled
        // rather than checked once.
        AppTestSupport.waitFor(() -> rows.getChildCount() == 2, 10000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.edit_name);
            EditText value = rows.getChildAt(i).findViewById(R.id.edit_value);
            if ("Price".contentEquals(name.getText())) {
                // The hint is the Price field's current content, 1.99, taken from the template
                // document built by template().
                assertEquals("1.99", value.getHint().toString());
                value.setText("2.49");
            }
        }
        activity.findViewById(R.id.btn_done).performClick();

        // Each push adds one entry to previewTasks, so a count of exactly one means the done click
        // posted once.
        AppTestSupport.waitFor(() -> server.table("previewTasks").size() == 1, 10000);
        AppTestSupport.waitFor(() -> activity.getString(R.string.template_push_success).equals(message(activity)), 5000);
        JsonObject task = server.table("previewTasks").get(0).getAsJsonObject();
        assertEquals("5C1A2B3C4D5E", task.get("tagID").getAsString());
        // Items keep the template's order. Item 0 is bound to 1 (Name), which was not edited, so
        // it keeps Apple. Items 1 and 2 are both bound to 2 (Price), so both take 2.49. The LINE
        // item, with an empty binding, is not checked.
        JsonArray items = task.getAsJsonObject("templateData").getAsJsonArray("Items");
        assertEquals("Apple", items.get(0).getAsJsonObject().get("Content").getAsString());
        assertEquals("2.49", items.get(1).getAsJsonObject().get("Content").getAsString());
        assertEquals("2.49", items.get(2).getAsJsonObject().get("Content").getAsString());
    }

    /** The kit picked on the first tab, the MAC of the tag's first text record, signed and sent over IsoDep. */
    @Test
    public void nfcBindKitWritesSignedCommandOverIsoDep() throws Exception {
        ActivityController<NFCActivity> controller = nfcScreen();
        NFCActivity activity = controller.get();
        TextView kit = activity.findViewById(R.id.label);
        kit.performClick();
        BottomMenuSheetDialog<?>[] sheet = new BottomMenuSheetDialog<?>[1];
        AppTestSupport.waitFor(() -> (sheet[0] = sheet()) != null, 5000);
        // Each pass steps the wheel forward once, idles the main looper for a second and finishes
        // the scroll, so two passes land two entries on. The label then reads 3 kits.
        for (int i = 0; i < 2; i++) {
            ReflectionHelpers.callInstanceMethod(sheet[0].binding.wheelPicker, "changeValueByOne",
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            sheet[0].binding.wheelPicker.computeScroll();
        }
        sheet[0].binding.confirmButton.performClick();
        assertEquals("3 " + activity.getString(R.string.kits), kit.getText().toString());

        // newIntent hands the tag to the running activity as foreground dispatch would; this tag
        // offers NDEF and ISO_DEP.
        controller.newIntent(tagIntent(TagTechnology.NDEF, TagTechnology.ISO_DEP));
        AppTestSupport.waitFor(() -> activity.getString(R.string.bind_successful).equals(toast()), 10000);
        // The command is a fixed prefix, then the MAC 112233445566 read from the tag's first text
        // record, then a fixed tail. The signature is ByteHexUtils.sign over the digest of those
        // command bytes.
        String command = "2470BF6A879878364C0C4B71638956" + "112233445566" + "D812";
        String signature = ByteHexUtils.toHexString(ByteHexUtils.sign(ByteHexUtils.digest(ByteHexUtils.hexToBytes(command))));
        assertEquals(1, sent.size());
        // Exactly one IsoDep exchange takes place, carrying 1122 followed by the command and then
        // its signature.
        assertEquals("1122" + command + signature, ByteHexUtils.toHexString(sent.get(0)));
    }

    /** The config tab's flags and block number with the tag's MAC, framed and written over NfcV. */
    @Test
    public void nfcConfigWritesFrameOverNfcV() throws Exception {
        ActivityController<NFCActivity> controller = nfcScreen();
        // after a rotation the tag still reaches the page the pager shows
        controller.recreate();
        NFCActivity activity = controller.get();
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tab 1 holds the config page. Its checkbox is waited for before use because it is not
        // assumed to exist right after the tab is selected.
        tabs.getTabAt(1).select();
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.firstCheckBox) != null, 5000);
        ((CheckBox) activity.findViewById(R.id.firstCheckBox)).setChecked(true);
        ((EditText) activity.findViewById(R.id.input)).setText("3");

        controller.newIntent(tagIntent(TagTechnology.NDEF, TagTechnology.NFC_V));
        AppTestSupport.waitFor(() -> activity.getString(R.string.UpdateSuccess).equals(toast()), 10000);
        // flags 4 (set from the start) + 1 (first box) = 05, then 05, the MAC, block 3 and the CRC of all that.
        String data = "ED0C8E622187E346D10AA9C825" + "05" + "05" + "112233445566" + "00000003";
        // length counts the bytes of the whole frame, half its hex length. The outer header
        // carries that length plus 3, and the inner header carries the length itself.
        String frame = "1122" + data + ByteHexUtils.toHexString(ByteHexUtils.toBytes(
                ByteHexUtils.crc16(ByteHexUtils.hexToBytes(data))));
        int length = frame.length() / 2;
        // The first NfcV exchange carries 2225 and then the tag id set in tagIntent,
        // E007000012345678; the framed write follows as the second exchange.
        assertEquals("2225" + "E007000012345678", ByteHexUtils.toHexString(sent.get(0)));
        assertEquals("12AA1D" + String.format("%02X", length + 3) + "770000" + String.format("%02X", length) + frame,
                ByteHexUtils.toHexString(sent.get(1)));
    }

    // Enables the default adapter's shadow before launch, then waits until the kit label exists so
    // callers can click it straight away.
    private static ActivityController<NFCActivity> nfcScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NFCActivity.class);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        ActivityController<NFCActivity> controller = AppTestSupport.launch(intent);
        AppTestSupport.waitFor(() -> controller.get().findViewById(R.id.label) != null, 5000);
        return controller;
    }

    /** The intent foreground dispatch delivers for an ESL whose first text record holds its MAC (low byte first). */
    private static Intent tagIntent(int... techs) {
        // Text record payload: status byte 0x02 gives a language code length of 2, so en follows.
        // The six MAC bytes 66 55 44 33 22 11 come next, low byte first, and are expected back as
        // 112233445566.
        byte[] mac = {0x02, 'e', 'n', 0x66, 0x55, 0x44, 0x33, 0x22, 0x11};
        TagNdef.message = new NdefMessage(new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], mac),
                new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], new byte[]{0x02, 'e', 'n', 0x01}));
        // createMockTag takes one extras bundle per technology, so the bundle array must match
        // techs in length; empty bundles are enough here.
        Bundle[] extras = new Bundle[techs.length];
        for (int i = 0; i < techs.length; i++) {
            extras[i] = new Bundle();
        }
        // This id is what nfcConfigWritesFrameOverNfcV expects to see in the first frame sent.
        byte[] id = {(byte) 0xE0, 0x07, 0x00, 0x00, 0x12, 0x34, 0x56, 0x78};
        Tag tag = Tag.createMockTag(id, techs, extras, 1L);
        return new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    /** The message of the result dialog the screen shows as its toast. */
    private static String message(FragmentActivity activity) {
        // The dialog is found by its fragment tag. While it is absent an empty string is returned
        // rather than null, so callers' equals checks just stay false and keep polling.
        ResultDialog dialog = (ResultDialog) activity.getSupportFragmentManager().findFragmentByTag("messageDialog");
        return dialog == null ? "" : dialog.message;
    }

    private static String toast() {
        // Null until some toast has been shown; callers compare with
        // getString(...).equals(toast()), so null simply reads as not yet.
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** Frames the app sent to the tag, in order. */
    static final List<byte[]> sent = new ArrayList<>();

    @Implements(Ndef.class)
    public static class TagNdef extends ShadowBasicTagTechnology {
        /**
         * Static because Robolectric creates the shadow instances itself. tagIntent sets the
         * message before the tag is delivered, and every Ndef shadow returns that same message.
         */
        static NdefMessage message;

        /**
         * Left empty so building the technology from a mock tag skips the real constructor.
         */
        @Implementation
        protected void __constructor__(Tag tag) {
        }

        @Implementation
        protected NdefMessage getNdefMessage() {
            return message;
        }
    }

    @Implements(IsoDep.class)
    public static class TagIsoDep extends ShadowBasicTagTechnology {
        @Implementation
        protected void __constructor__(Tag tag) {
        }

        /**
         * Calls to setTimeout do nothing, so setting a timeout cannot fail on the mock tag.
         */
        @Implementation
        protected void setTimeout(int timeout) {
        }

        @Implementation
        protected byte[] transceive(byte[] data) {
            sent.add(data);
            return new byte[]{(byte) 0x90, 0x00};
        }
    }

    @Implements(NfcV.class)
    public static class TagNfcV extends ShadowBasicTagTechnology {
        @Implementation
        protected void __constructor__(Tag tag) {
        }

        @Implementation
        protected int getMaxTransceiveLength() {
            // The expected config write arrives as one whole frame within this reported limit.
            return 253;
        }

        /** Every exchange answers 00: FIFO and register writes done, the status register clear. */
        @Implementation
        protected byte[] transceive(byte[] data) {
            sent.add(data);
            return new byte[]{0x00};
        }
    }

    /** An ESL template (block 1, type 0) whose document binds Name once and Price twice. */
    private static JsonObject template(int id, String name, String tagType, String shopCode) {
        // The document uses unquoted keys and single quotes, which Gson's lenient parsing accepts.
        // It is re-serialized with toString, so templateData is stored as a JSON string, not a
        // nested object.
        String doc = "{Name:'" + name + "',Width:296,Height:128,TagType:'" + tagType + "',PageIndex:'0',Items:["
                + "{Type:'TEXT',DataBinding:'1',Content:'Apple',PreviewValue:'Apple',Left:4,Top:4,Width:200,Height:30},"
                + "{Type:'TEXT',DataBinding:'2',Content:'1.99',PreviewValue:'1.99',Left:4,Top:40,Width:120,Height:40},"
                + "{Type:'BARCODE',DataBinding:'2',Content:'1.99',Left:140,Top:40,Width:150,Height:40},"
                + "{Type:'LINE',DataBinding:'',Left:0,Top:90,Width:296,Height:2}]}";
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("templateName", name);
        t.addProperty("tagType", tagType);
        // With a null shopCode, Gson stores a JSON null for this property.
        t.addProperty("shopCode", shopCode);
        t.addProperty("width", 296);
        t.addProperty("height", 128);
        t.addProperty("blocks", 1);
        t.addProperty("templateType", 0);
        t.addProperty("preview", "files/templates/" + id + ".png");
        t.addProperty("templateData", JsonParser.parseString(doc).toString());
        return t;
    }

    private static BottomMenuSheetDialog<?> sheet() {
        // Returns the first sheet dialog that is still showing; the isShowing check skips sheets
        // already dismissed, and null means none is open.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BottomMenuSheetDialog && d.isShowing()) {
                return (BottomMenuSheetDialog<?>) d;
            }
        }
        return null;
    }
}
