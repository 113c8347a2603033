package presenter;

/**
 * One rule of the LIMITEDPRICE setting: "priceIndex-limitIndex", two positions in the goods items
 * (D2M order). The price at the first position may not exceed the limit at the second.
 */
public class LimitedPriceRule {
  private final int priceIndex;
  private final int limitIndex;

  public LimitedPriceRule(int priceIndex, int limitIndex) {
    this.priceIndex = priceIndex;
    this.limitIndex = limitIndex;
  }

  /**
   * Parses one "a-b" entry; the caller only passes entries that contain a '-'. A part that is not
   * a number throws NumberFormatException.
   */
  public static LimitedPriceRule parse(String rule) {
    int dash = rule.indexOf('-');
    int price = Integer.parseInt(rule.substring(0, dash).trim());
    int limit = Integer.parseInt(rule.substring(dash + 1).trim());
    return new LimitedPriceRule(price, limit);
  }

  public int priceIndex() {
    return priceIndex;
  }

  public int limitIndex() {
    return limitIndex;
  }
}
