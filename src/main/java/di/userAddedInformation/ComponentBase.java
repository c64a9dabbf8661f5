package di.userAddedInformation;

/**
 * The component type of UserAddedInformationComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface ComponentBase {
}
