/*
 * Robolectric tests of two shared pieces. BaseActivity.playSound is checked by which mp3 asset the
 * media player is given. The app's DataBinderMapperImpl is checked on how it turns a layout id and
 * a root tag into a binding or an error.
 */
package com.bellemex.islamicquiz;

import static com.bellemex.islamicquiz.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void playSoundPlaysTheRightOrWrongAsset() throws Exception {
        // The home screen is started first, and its assets are used below to look up each mp3's
        // start offset.
        MainActivity home = start(MainActivity.class, new Intent());
        List<Long> played = new ArrayList<>();
        // Each asset file descriptor the player opens passes through this transform. Recording its
        // offset tells which asset was played, in call order.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            played.add(offset);
            return "asset at " + offset;
        });
        // Gives every data source empty media info, so the shadow player has info for the asset
        // sources it is handed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        BaseActivity.playSound(1);
        BaseActivity.playSound(0);
        for (int sound = 1; sound >= 0; sound--) {
            try (AssetFileDescriptor asset = home.getAssets().openFd(sound + ".mp3")) {
                // Sound 1 was played first (index 0) and sound 0 second (index 1), hence index 1 -
                // sound.
                assertEquals(asset.getStartOffset(), (long) played.get(1 - sound));
            }
        }
    }

    /** The layout tags that the app's binding mapper checks. */
    @Test
    public void bindingMapperChecksTheRootTag() {
        MainActivity home = start(MainActivity.class, new Intent());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = new LinearLayout(home);
        // A root with no tag is rejected with a RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main));
        root.setTag("layout/item_fav_0");
        // A tag naming item_fav does not match activity_main, so an IllegalArgumentException is
        // thrown.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main));
        // score_dialog has no binding, so the mapper returns null even with a tag set.
        assertNull(mapper.getDataBinder(null, root, R.layout.score_dialog));
        assertEquals(R.layout.item_fav, mapper.getLayoutId("layout/item_fav_0"));
        // A tag maps to its layout id, and a null tag maps to 0.
        assertEquals(0, mapper.getLayoutId(null));
    }
}
