/*
 * Names payment parameters and keeps the string key for each, returned by getValue; for example,
 * ImageUri maps to "image_uri".
 */
package app.payment;

public enum PaymentParam {
    PaymentId("paymentId"), 
    Receipt("receipt"), 
    ComicAlias("comic"), 
    EpisodeAlias("episode"), 
    ImageUri("image_uri"), 
    ImageSpec("image_spec");
    
    
    
    private final String value;
    
    PaymentParam ( final String value) {
        this.value = value;
    }
    
    public final String getValue() {
        return this.value;
    }
}
