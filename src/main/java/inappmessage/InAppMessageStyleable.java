package inappmessage;

import imagecrop.ImageCropType;

/**
 * Implemented by in-app message views whose corner radius and image crop type can be set.
 */
public interface InAppMessageStyleable {
    /**
     * Sets the corners radius to the view.
     * @param cornersRadiusPx corners radius to set
     */
    void setCornersRadiusPx(float cornersRadiusPx);

    /**
     * Sets the crop type to the view.
     * @param inAppMessageImageCropType crop type to set
     */
    void setInAppMessageImageCropType(ImageCropType inAppMessageImageCropType);
}
