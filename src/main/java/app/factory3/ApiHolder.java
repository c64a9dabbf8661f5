package app.factory3;

/**
 * The Dagger module that provides a books-home section's presenter factory. It holds no state:
 * ReceiptSourceProvider only checks that it is there and builds the factory itself.
 */
public final class ApiHolder {
}
