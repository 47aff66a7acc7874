package com.selrilio.pau.pokeegg;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * A fix for the host, not part of the app: Android's resource-name parser skips a leading '@', so
 * getIdentifier("@drawable/name", null, pkg) finds the drawable; Robolectric's Java copy of that
 * parser does not. This shadow drops the '@' before handing on. Registered in
 * robolectric.properties.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowAtSignAssetManager extends ShadowArscAssetManager14 {

    @Implementation
    protected static int nativeGetResourceIdentifier(long ptr, String name, String defType,
            String defPackage) {
        return ShadowArscAssetManager10.nativeGetResourceIdentifier(ptr,
                name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
    }
}
