package app.di.modules;

/**
 * The component type of TransferAgreementComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface ComponentBase {
}
