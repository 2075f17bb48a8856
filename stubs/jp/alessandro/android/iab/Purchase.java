package jp.alessandro.android.iab;

/**
 * Stand-in for the jp.alessandro.android.iab library's Purchase: h() = getSku, b() = getOrderId, i() = getToken.
 */
public class Purchase {
    private final String sku;
    private final String orderId;
    private final String token;

    public Purchase(String sku, String orderId, String token) {
        this.sku = sku;
        this.orderId = orderId;
        this.token = token;
    }

    public String h() {
        return sku;
    }

    public String b() {
        return orderId;
    }

    public String i() {
        return token;
    }
}
