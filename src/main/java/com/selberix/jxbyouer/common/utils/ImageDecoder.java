package com.selberix.jxbyouer.common.utils;

/**
 * Image decoder slot of the application (SEApplication.decoder); the app decodes images through
 * Universal Image Loader, so this type carries no state of its own.
 */
public class ImageDecoder {
}
