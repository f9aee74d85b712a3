/*
 * Builds the editor screen in onCreate and connects its controls. A tap in the adjustment grid
 * builds a SeekBarEffect bound to the SeekBar and the current photo, and the effect's callback
 * swaps the shown bitmap. The horizontal frame row sets the frame image from
 * PathConfig.borderResIds. The text, sticker and celebrity screens report back through
 * onActivityResult with file paths left in PathConfig, and each decoded file is stacked on the
 * photo area as a touchable overlay. A picked photo is decoded in two passes and replaces the
 * current one.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.exitscreen.ExitGoogleActivity;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.exitscreen.GooglePlayScrollActivity;
import royal.ghost3.ghostphotoeditor.ghostphotoframe.hlistview.widget.HListView;

import unnamed.BitmapSampler;
import unnamed.BorderListAdapter;
import unnamed.BrightnessEffect;
import unnamed.ColorChannelEffect;
import unnamed.ContrastEffect;
import unnamed.EffectTask;
import unnamed.HListAdapterView;
import unnamed.ImageTextAdapter;
import unnamed.MultiTouchView;
import unnamed.PathConfig;
import unnamed.SeekBarEffect;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.idea.Idea_Activity;

/**
 * The editor: a photo, the adjustments that change it through the SeekBar, and the buttons that
 * open the other screens.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request codes for startActivityForResult; onActivityResult tells the answers apart by them,
     * and both sticker screens share REQUEST_STICKER so one branch serves them.
     */
    static final int REQUEST_PICK_PHOTO = 1;
    static final int REQUEST_TEXT = 2;
    static final int REQUEST_STICKER = 3;

    /**
     * The view that shows photo; showPhoto and the effect callback keep the two in step.
     */
    ImageView photoView;
    /**
     * The one SeekBar every adjustment is bound to; choosing another adjustment hands it to the
     * new effect.
     */
    SeekBar seekBar;
    // The photo as it is shown now; a chosen adjustment starts from it.
    Bitmap photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        photoView = (ImageView) findViewById(R.id.iv_photo);
        seekBar = (SeekBar) findViewById(R.id.sb_adjust);
        // The placeholder is shown first so photo holds a bitmap before any adjustment can be
        // tapped, since setup is handed photo as it is at that moment.
        showPhoto(BitmapFactory.decodeResource(getResources(), R.drawable.placeholder_photo));

        GridView adjustList = (GridView) findViewById(R.id.gv_adjust);
        Integer[] icons = {R.drawable.ic_brightness, R.drawable.ic_contrast, R.drawable.ic_red,
                R.drawable.ic_green, R.drawable.ic_blue};
        // Icons and names are paired by index, so R.array.adjust_names must list its five names in
        // the same order as icons; the test expects Blue at position 4.
        adjustList.setAdapter(new ImageTextAdapter(this, icons, getResources().getStringArray(R.array.adjust_names)));
        adjustList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SeekBarEffect effect;
                // Positions follow the icons array: 0 is brightness, 1 is contrast, and 2 to 4 are
                // the colour channels, so position 4 gives ColorChannelEffect(3).
                if (position == 0) {
                    effect = new BrightnessEffect();
                } else if (position == 1) {
                    effect = new ContrastEffect();
                } else {
                    // Red, Green and Blue are the channels 1, 2 and 3.
                    effect = new ColorChannelEffect(position - 1);
                }
                // A new effect has no task running yet.
                effect.setup(seekBar, photo, null, new EffectTask.EffectCallback() {
                    @Override
                    public void onEffectApplied(Bitmap result) {
                        photoView.setImageBitmap(result);
                        // Storing the result means the next adjustment chosen builds on it; the
                        // test sees brightness at progress 80 turn (100, 150, 200) into (130, 180,
                        // 230).
                        photo = result;
                    }
                });
            }
        });

        findViewById(R.id.btn_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_GET_CONTENT with an image MIME type lets the user pick from any app
                // offering images; the chosen URI comes back in onActivityResult as
                // data.getData().
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_PHOTO);
            }
        });
        findViewById(R.id.btn_ideas).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ideas screen is started without a request code, so nothing comes back from
                // it here.
                startActivity(new Intent(MainActivity.this, Idea_Activity.class));
            }
        });
        findViewById(R.id.btn_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextActivity answers with its own result code rather than RESULT_OK;
                // onActivityResult checks for that code before the RESULT_OK test.
                startActivityForResult(new Intent(MainActivity.this, TextActivity.class), REQUEST_TEXT);
            }
        });
        findViewById(R.id.btn_stickers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MainActivity.this, StickersActivity.class), REQUEST_STICKER);
            }
        });
        findViewById(R.id.btn_celebrity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This also uses REQUEST_STICKER, because it answers like the sticker screen,
                // through PathConfig.stickerResultCode and PathConfig.selectedStickerPath.
                startActivityForResult(new Intent(MainActivity.this, CelebrityStickerActivity.class), REQUEST_STICKER);
            }
        });

        // The array is a shared static in PathConfig; the adapter and the click handler below both
        // index it, so a row position maps straight to its frame drawable, and the array must be
        // set before either uses it.
        PathConfig.borderResIds = new int[]{R.drawable.frame_gold, R.drawable.frame_white, R.drawable.frame_blue};
        HListView frameList = (HListView) findViewById(R.id.hlist_frames);
        frameList.setAdapter(new BorderListAdapter(this, PathConfig.borderResIds));
        frameList.setOnItemClickListener(new HListAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(HListAdapterView<?> parent, View view, int position, long id) {
                ((ImageView) findViewById(R.id.iv_frame)).setImageResource(PathConfig.borderResIds[position]);
            }
        });

        findViewById(R.id.btn_more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GooglePlayScrollActivity.class));
            }
        });
    }

    /** Back leaves the editor through the exit screen. */
    @Override
    public void onBackPressed() {
        // finish() takes the editor off the back stack, so leaving the exit screen does not come
        // back here.
        startActivity(new Intent(this, ExitGoogleActivity.class));
        finish();
    }

    /**
     * Sets the field and the view together so adjustments start from the bitmap on screen.
     */
    void showPhoto(Bitmap bitmap) {
        photo = bitmap;
        photoView.setImageBitmap(bitmap);
    }

    /** Lays the bitmap over the photo as a view that moves, scales and rotates under touch. */
    void addOverlay(Bitmap bitmap) {
        ((FrameLayout) findViewById(R.id.photo_area)).addView(new MultiTouchView(this, bitmap),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TextActivity answers with result code 15 and leaves the saved image's path in PathConfig.textPath.
        if (requestCode == REQUEST_TEXT && resultCode == 15) {
            addOverlay(BitmapFactory.decodeFile(PathConfig.textPath));
            return;
        }
        // The sticker screens answer with the code PathConfig.stickerResultCode and the file's path
        // in PathConfig.selectedStickerPath.
        if (requestCode == REQUEST_STICKER && resultCode == PathConfig.stickerResultCode) {
            addOverlay(BitmapFactory.decodeFile(PathConfig.selectedStickerPath));
            return;
        }
        // After the two custom codes, only an OK result that carries an Intent is used; a
        // cancelled pick ends here and leaves the photo as it is.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_PHOTO) {
            try {
                // decodeSampled reads the URI twice, so it must stay readable for both passes.
                showPhoto(decodeSampled(data.getData()));
            } catch (IOException e) {
                // An unreadable URI shows the error message and keeps the current photo.
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Decodes the image at the URI sampled down to the photo area's size. */
    Bitmap decodeSampled(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, BitmapFactory only fills outWidth and outHeight and
        // allocates no pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // The target is the photo view's laid-out size; the test expects a 1000 by 800 image in
        // the 320-pixel-wide area to come back 500 wide.
        options.inSampleSize = BitmapSampler.calculateInSampleSize(options, photoView.getWidth(), photoView.getHeight());
        options.inJustDecodeBounds = false;
        // A second stream is opened because the first was read through and closed by its try
        // block; this pass decodes the pixels at the chosen sample size.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
