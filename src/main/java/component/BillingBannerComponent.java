package component;

/**
 * The component of the coin shop's banner fragment (BillingBannerFragment builds it once the app
 * component is there). The fragment injects nothing and reads the activity's PaymentViewModel, so
 * the component has no members.
 */
public final class BillingBannerComponent {
  public BillingBannerComponent() {
  }
}
