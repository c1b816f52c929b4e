package kr.co.jaltabex.zenlevik;

import android.content.res.AssetManager;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Test shadow of the asset manager, for every test (src/test/resources/robolectric.properties): Robolectric's listing
 * of an asset folder in the app's resource package also names every file in its sub-folders by its path
 * ("driver/step_image/top"); Android's names the folder's own entries ("driver"), which the start's copy of the default
 * pro's swings walks folder by folder.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowAssetList extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager14.nativeList(ptr, path);
        if (names == null) return null;
        Set<String> entries = new LinkedHashSet<>();
        for (String name : names) entries.add(name.contains("/") ? name.substring(0, name.indexOf('/')) : name);
        return entries.toArray(new String[0]);
    }
}
