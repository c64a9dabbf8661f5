package app.tracking.events;

/**
 * PurchaseProduct is reported as payment, not purchase_product; Click, Impression and Cancel reuse
 * the plain shared strings.
 */
public enum ProductEvent {

    /** 상품/작품 리스트를 보여줌 */
    ShowProducts("show_products"),

    /** 상품을 선택함 */
    ClickProduct("click_product"),

    /** 상품 구매 화면 호출 */
    CheckoutProduct("checkout_product"),

    /** 상품 구매 */
    PurchaseProduct("payment"),

    /** 상품을 나의 것으로 구매함 */
    PurchasedProduct("purchased_product"),

    /** 클릭 이벤트 */
    Click("click"),

    /** impression 이벤트 */
    Impression("impression"),

    /** 취소 이벤트 */
    Cancel("cancel");

    private final String value;

    ProductEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
