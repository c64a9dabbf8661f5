package app.tracking.events;

/** 팝업 폼 액션 */
public enum PurchaseFormAction {
    /** 결제 클릭 */
    Purchase("purchase"),
    /** 촉구 결제 클릭 */
    PurchaseImpatience("purchase_impatience"),
    /**
     * PurchaseBulk reports purchase_bulk, the same string that PurchaseType and PurchaseStatus
     * carry.
     */
    PurchaseBulk("purchase_bulk"),
    /** 완료 클릭 */
    Submit("submit"),
    /** 취소 클릭 */
    Cancel("cancel");

    private final String value;

    PurchaseFormAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
