/*
 * Picks the image source for an image in-app message. It returns the local path when that path is
 * non-null, not blank and names an existing file, otherwise the remote URL. A set but missing
 * local file is logged at debug priority before the fallback.
 */
package inappmessage;

import helpers.KotlinHelpers;

import inappmodel.ImageInAppMessage;
import inappmodel.InAppMessageModel;

import logging.LogPriority;
import logging.MessageLogger;
import app.messages.MessageSupplier;

import text.StringExtensions;

import java.io.File;

public final class ImagePathResolver {

    public final String resolveImagePath(InAppMessageModel inAppMessage) {
        KotlinHelpers.checkNotNullParameter(inAppMessage, "inAppMessage");
        // Any model that is not an ImageInAppMessage fails here with ClassCastException.
        String localImagePath = ((ImageInAppMessage) inAppMessage).localImagePath;
        if (!(localImagePath == null || StringExtensions.isBlank(localImagePath))) {
            if (new File(localImagePath).exists()) {
                return localImagePath;
            } else {
                MessageLogger.log(MessageLogger.INSTANCE, this, LogPriority.D, null, new MessageSupplier(localImagePath, 29), 6);
            }
        }
        return ((ImageInAppMessage) inAppMessage).remoteImageUrl;
    }
}
