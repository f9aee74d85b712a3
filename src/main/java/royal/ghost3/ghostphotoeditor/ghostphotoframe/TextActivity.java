/*
 * Lets the user type a line of text, style it, and save the styled text as a PNG image. onCreate
 * binds the views, fills the font and color galleries from string-array resources, and picks
 * default colors and font. The toolbar buttons show one edit panel at a time. Gallery picks,
 * seekbars and the two-color checkbox write to shared fields such as primaryColor, secondaryColor,
 * shadowColor, textSize and the shadow values, then restyle textView at once. Done renders
 * textLayout into a file, stores its path in PathConfig.textPath and finishes with result code 15.
 * Each button click first checks storage permission, and an interstitial ad loads when a network
 * is up.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import android.support.v4.app.ActivityCompat;
import unnamed.AdLoadListener;
import unnamed.AdRequest;
import android.support.v7.app.AlertDialog;
import unnamed.ColorAdapter;
import android.support.v4.content.ContextCompat;
import unnamed.EditorApplication;
import unnamed.FontAdapter;
import unnamed.InterstitialAd;
import unnamed.PathConfig;

public class TextActivity extends Activity {
    private String TAG = getClass().getSimpleName();
    ImageView cancelButton, doneButton, inputButton, fontButton, colorButton, styleButton;
    TextView textView;
    RelativeLayout textLayout;
    SeekBar textSizeSeekBar, opacitySeekBar, shadowOffsetSeekBar, shadowRadiusSeekBar;
    CheckBox colorCheckBox;

    Gallery fontGallery, colorGallery, shadowColorGallery;
    FontAdapter fontAdapter;
    ColorAdapter colorAdapter, shadowColorAdapter;
    LinearLayout fontLayout, colorLayout, styleLayout;
    ImageView boldButton, singleColorButton, multiColorButton;
    private Typeface currentTypeface;
    /**
     * textSize is passed to setTextSize(float), which reads it as scaled pixels, and it also sets
     * the gradient span in applyTextGradient. shadowOffset and shadowRadius are kept so each
     * shadow update can send all three shadow values again.
     */
    private int textSize = 30, shadowOffset = 0, shadowRadius = 0;
    /**
     * Color strings taken from the colorArray resource and read with Color.parseColor, which
     * throws on any string it cannot parse. primaryColor and secondaryColor are the two ends of
     * the text gradient.
     */
    private String primaryColor, secondaryColor, shadowColor;
    /**
     * editingFirstColor picks which of the two colors the next gallery pick replaces.
     * singleColorEnabled makes the gradient use primaryColor at both ends, which gives a solid
     * fill.
     */
    private boolean editingFirstColor = true, singleColorEnabled = true;
    ArrayList<String> fontFamilies = new ArrayList<>();
    ArrayList<String> colors = new ArrayList<>();

    /**
     * The one dialog open at a time, kept so each new dialog can close the previous one first.
     */
    private AlertDialog currentDialog;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The interstitial is requested only when a connection is up. Any exception while building
        // or loading it is printed, and the editor still starts.
        if (isNetworkAvailable()) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new AdLoadListener() {
                    // Show the interstitial as soon as it has loaded.
                    @Override
                    public void onAdLoaded() {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cancelButton = (ImageView) findViewById(R.id.btn_cancel);
        doneButton = (ImageView) findViewById(R.id.btn_done);
        textLayout = (RelativeLayout) findViewById(R.id.textviewLayout);
        textView = (TextView) findViewById(R.id.textView);
        // Tapping the preview text opens the same input dialog as the keyboard button.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTextInputDialog();
            }
        });
        inputButton = (ImageView) findViewById(R.id.inputKet);
        fontButton = (ImageView) findViewById(R.id.btn_font);
        colorButton = (ImageView) findViewById(R.id.btn_textColor);
        styleButton = (ImageView) findViewById(R.id.btn_textStyle);
        fontLayout = (LinearLayout) findViewById(R.id.fontLayout);
        colorLayout = (LinearLayout) findViewById(R.id.colorLayout);
        styleLayout = (LinearLayout) findViewById(R.id.textStyleLayout);
        boldButton = (ImageView) findViewById(R.id.btn_normal_bold_font);
        singleColorButton = (ImageView) findViewById(R.id.btn_singleColor);
        multiColorButton = (ImageView) findViewById(R.id.btn_multiColor);
        // One shared listener handles every toolbar button and tells them apart by view identity.
        cancelButton.setOnClickListener(buttonClickListener);
        doneButton.setOnClickListener(buttonClickListener);
        inputButton.setOnClickListener(buttonClickListener);
        fontButton.setOnClickListener(buttonClickListener);
        colorButton.setOnClickListener(buttonClickListener);
        styleButton.setOnClickListener(buttonClickListener);
        boldButton.setOnClickListener(buttonClickListener);
        singleColorButton.setOnClickListener(buttonClickListener);
        multiColorButton.setOnClickListener(buttonClickListener);

        fontFamilies.clear();
        // The font and color lists come from string-array resources, and the adapters and default
        // picks below read them by position.
        Collections.addAll(fontFamilies, getResources().getStringArray(R.array.FontFamily));
        colors.clear();
        Collections.addAll(colors, getResources().getStringArray(R.array.colorArray));
        fontAdapter = new FontAdapter(this);

        fontGallery = (Gallery) findViewById(R.id.fontGallery);
        fontGallery.setAdapter(fontAdapter);
        fontAdapter.setFonts(fontFamilies);
        fontGallery.setOnItemClickListener(fontItemClickListener);
        colorAdapter = new ColorAdapter(this);

        colorGallery = (Gallery) findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);
        colorAdapter.setColors(colors);
        colorGallery.setOnItemClickListener(colorItemClickListener);
        // The default colors are the first two entries of the color list. The color buttons are
        // tinted to show them, and a string parseColor cannot read leaves them untinted instead of
        // stopping setup.
        primaryColor = colorAdapter.getColor(0);
        secondaryColor = colorAdapter.getColor(1);
        try {
            singleColorButton.setColorFilter(Color.parseColor(primaryColor));
            multiColorButton.setColorFilter(Color.parseColor(secondaryColor));
        } catch (Exception ignored) {
        }
        shadowColorAdapter = new ColorAdapter(this);

        shadowColorGallery = (Gallery) findViewById(R.id.shadowcolorGallery);
        shadowColorGallery.setAdapter(shadowColorAdapter);
        shadowColorAdapter.setColors(colors);
        shadowColorGallery.setOnItemClickListener(shadowColorClickListener);
        // The shadow color starts at position 20 of the shared color list, separate from the text
        // colors.
        shadowColor = shadowColorAdapter.getColor(20);
        textSizeSeekBar = (SeekBar) findViewById(R.id.seekBar);
        textSizeSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        opacitySeekBar = (SeekBar) findViewById(R.id.textOpacitySeekBar);
        opacitySeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        shadowOffsetSeekBar = (SeekBar) findViewById(R.id.shadwoXYSeekBar);
        shadowOffsetSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        shadowRadiusSeekBar = (SeekBar) findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiusSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        colorCheckBox = (CheckBox) findViewById(R.id.colorCheckBox);
        colorCheckBox.setOnClickListener(colorCheckListener);
        try {
            // The preview starts in the first listed font, loaded from app assets by the name the
            // adapter returns. Because singleColorEnabled starts true, the first gradient is a
            // solid primaryColor fill. A missing asset or an unreadable color is printed, and the
            // preview keeps its layout defaults.
            currentTypeface = Typeface.createFromAsset(getAssets(), fontAdapter.getFontName(0));
            textView.setTypeface(currentTypeface);
            if (singleColorEnabled) {
                applyTextGradient(primaryColor, primaryColor);
            } else {
                applyTextGradient(primaryColor, secondaryColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checked means two-color mode, where the gradient runs from primaryColor to secondaryColor.
     * Unchecked restores a solid primaryColor fill. The flag is stored so later color picks keep
     * the same mode.
     */
    View.OnClickListener colorCheckListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (((CheckBox) view).isChecked()) {
                singleColorEnabled = false;
                applyTextGradient(primaryColor, secondaryColor);
            } else {
                singleColorEnabled = true;
                applyTextGradient(primaryColor, primaryColor);
            }
        }
    };

    /**
     * Each pick reloads the typeface from assets and sets only that face on textView.
     * fontStyleIndex keeps whatever the style dialog last recorded.
     */
    AdapterView.OnItemClickListener fontItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            currentTypeface = Typeface.createFromAsset(getAssets(), fontAdapter.getFontName(position));
            textView.setTypeface(currentTypeface);
        }
    };

    /**
     * Stores the pick in the slot chosen by the two color buttons, redraws the gradient in the
     * current mode, and retints both buttons to show the current pair. For example, with
     * multiColorButton chosen and the box checked, picking position 5 changes only secondaryColor,
     * which is the lower end of the gradient.
     */
    AdapterView.OnItemClickListener colorItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            Log.i("check", "in textcolor text" + position);
            if (editingFirstColor) {
                primaryColor = colorAdapter.getColor(position);
            } else {
                secondaryColor = colorAdapter.getColor(position);
            }
            if (singleColorEnabled) {
                applyTextGradient(primaryColor, primaryColor);
            } else {
                applyTextGradient(primaryColor, secondaryColor);
            }
            try {
                singleColorButton.setColorFilter(Color.parseColor(primaryColor));
                multiColorButton.setColorFilter(Color.parseColor(secondaryColor));
            } catch (Exception ignored) {
            }
        }
    };
    /**
     * Applies the shadow with the stored radius and offset. Setting the shader to null drops the
     * gradient, so the text draws in plain primaryColor until a later color pick or checkbox click
     * rebuilds it.
     */
    AdapterView.OnItemClickListener shadowColorClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            shadowColor = shadowColorAdapter.getColor(position);
            textView.getPaint().setShader(null);
            textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
            textView.setTextColor(Color.parseColor(primaryColor));
            textView.invalidate();
        }
    };

    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                case R.id.shadwoXYSeekBar:
                    // Integer division maps progress into steps of five centered on zero. One
                    // value drives both x and y, so the shadow moves diagonally: progress 0 gives
                    // -10, 50 gives 0, 100 gives 10, and 37 gives 7 - 10 = -3.
                    shadowOffset = (progress / 5) - 10;
                    textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textView.invalidate();
                    break;
                case R.id.shadowRadiosSeekBar:
                    // The radius grows by one per five steps, so progress 23 gives 4. A radius of
                    // 0 removes the shadow layer.
                    shadowRadius = progress / 5;
                    textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textView.invalidate();
                    break;
                case R.id.textOpacitySeekBar:
                    try {
                        // Alpha applies to the whole view, shadow included. Progress 100 is fully
                        // opaque and 40 gives 0.4.
                        textView.setAlpha(progress / 100.0f);
                        break;
                    } catch (Exception e) {

                        break;
                    }
                case R.id.seekBar:
                    // Text size follows progress directly. The gradient is not rebuilt here, so it
                    // keeps the textSize from its last applyTextGradient call.
                    textSize = progress;
                    textView.setTextSize(textSize);
                    break;
                default:
                    break;
            }
        }
    };
    View.OnClickListener buttonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // When either storage permission is missing, the request is sent and this click does
            // nothing else, so the user presses the button again after granting.
            boolean requestingPermission = false;
            if (!hasStoragePermissions()) {
                requestingPermission = true;
                requestStoragePermissions(PathConfig.storagePermissionRequestCode);
            }
            if (!requestingPermission) {
                if (view == doneButton) {
                    // outputFile must be set before saveDrawingToFile, which writes to it, and the
                    // fixed name means each save replaces the previous image in the app files
                    // directory. returnIntent carries no extras, so the path travels through
                    // PathConfig.textPath and result code 15 marks the save.
                    outputFile = new File(getFilesDir(), "Nature_1.png");
                    Intent returnIntent = new Intent();
                    PathConfig.textPath = saveDrawingToFile();
                    setResult(15, returnIntent);
                    finish();
                } else if (view == cancelButton) {
                    setResult(RESULT_CANCELED);
                    finish();
                } else if (view == inputButton) {
                    showTextInputDialog();
                } else if (view == fontButton) {
                    // Only one edit panel shows at a time: all three are hidden, then the chosen
                    // one is shown and its button image swapped.
                    hideEditPanels();
                    fontLayout.setVisibility(View.VISIBLE);
                    fontButton.setImageResource(R.drawable.textstyle_btn);
                } else if (view == colorButton) {
                    hideEditPanels();
                    colorLayout.setVisibility(View.VISIBLE);
                    colorButton.setImageResource(R.drawable.color_btn);
                } else if (view == styleButton) {
                    hideEditPanels();
                    styleLayout.setVisibility(View.VISIBLE);
                    styleButton.setImageResource(R.drawable.texthight_btn);
                } else if (view == boldButton) {
                    showFontStyleDialog();
                } else if (view == singleColorButton) {
                    // The two color buttons only choose which color slot the next gallery pick
                    // replaces and swap their highlight images. They do not change the text.
                    editingFirstColor = true;
                    singleColorButton.setImageResource(R.drawable.btn_color1_hover);
                    multiColorButton.setImageResource(R.drawable.btn_color2);
                } else if (view == multiColorButton) {
                    editingFirstColor = false;
                    singleColorButton.setImageResource(R.drawable.btn_color1);
                    multiColorButton.setImageResource(R.drawable.btn_color2_hover);
                }
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Paints the text with a vertical linear gradient from firstColor at y = textSize to
     * secondColor at y = 2 * textSize, clamped outside that span. With textSize 30 the colors
     * blend between y 30 and 60; rows above take firstColor and rows below take secondColor.
     * Passing the same color twice gives a solid fill, and only onCreate wraps this call in a try.
     */
    public void applyTextGradient(String firstColor, String secondColor) {
        float gradientEnd = (float) (textSize * 2);
        int[] gradientColors = new int[]{Color.parseColor(firstColor), Color.parseColor(secondColor)};
        textView.getPaint().setShader(new LinearGradient(0.0f, (float) (textSize * 1), 0.0f, gradientEnd, gradientColors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
        textView.getPaint().setStrokeWidth(5.0f);
        textView.invalidate();
    }

    /**
     * Returns true only when both write and read external storage are granted. If either one is
     * missing it returns false, and the button listener then requests both.
     */
    public boolean hasStoragePermissions() {
        // Runtime permissions exist from API 23; below that they are granted at install.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Permission names are given as literal strings, matching the values of the
        // Manifest.permission constants.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void requestStoragePermissions(int request) {
        // Both storage permissions are requested together in one call; the platform asks the user
        // only for those not yet granted.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, request);
    }

    /**
     * Closes and forgets the tracked dialog, and does nothing when none is tracked. Any exception
     * is swallowed so it can run before every new dialog.
     */
    private void dismissCurrentDialog() {
        try {
            if (this.currentDialog != null) {
                if (this.currentDialog.isShowing()) {
                    this.currentDialog.dismiss();
                }
                this.currentDialog.cancel();
                this.currentDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the Holo light dialog theme from API 11 up, otherwise the older light theme without a
     * title bar. Both dialog builders use this context.
     */
    public static ContextThemeWrapper createDialogContext(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        }
        return new ContextThemeWrapper(activity, android.R.style.Theme_Light_NoTitleBar);
    }

    /**
     * The dialog cannot be cancelled, so it closes only through OK or Cancel. OK copies the edit
     * box into the preview and Cancel leaves the text unchanged. The box starts with the current
     * text, so edits begin from it.
     */
    private void showTextInputDialog() {
        try {
            dismissCurrentDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(createDialogContext(this));
            builder.setTitle(R.string.enter_text);
            builder.setCancelable(false);
            final EditText inputEditText = new EditText(this);
            inputEditText.setHint(R.string.enter_your_text);
            inputEditText.setText(textView.getText().toString());
            // TYPE_CLASS_TEXT without the multi-line flag keeps input to one line.
            inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.setView(inputEditText);
            builder.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        String body = inputEditText.getText().toString();
                        try {
                            textView.setText(body);
                        } catch (Exception e) {
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e2) {
                    }
                }
            });
            builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }
            });
            currentDialog = builder.create();
            currentDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Index of the last chosen style, used as the checked row when the style dialog opens again.
     * Values 0 to 3 follow the row order handled below.
     */
    private int fontStyleIndex = 0;

    private void showFontStyleDialog() {
        try {
            dismissCurrentDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(createDialogContext(this));
            builder.setTitle(R.string.titlefontstyle);
            // Rows map 0 to normal, 1 to bold, 2 to italic and 3 to bold italic, and any other
            // index falls to normal. Each choice is applied to the current typeface at once and
            // then closes the dialog, since there is no OK button.
            builder.setSingleChoiceItems(R.array.FontStyle, this.fontStyleIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 3) {
                        fontStyleIndex = 3;
                        textView.setTypeface(textView.getTypeface(), Typeface.BOLD_ITALIC);
                        textView.invalidate();
                    } else if (which == 2) {
                        fontStyleIndex = 2;
                        textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                        textView.invalidate();
                    } else if (which == 1) {
                        fontStyleIndex = 1;
                        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                        textView.invalidate();
                    } else {
                        fontStyleIndex = 0;
                        // Style NORMAL alone keeps a bold or italic typeface as it is, so the
                        // plain face of the same font is made first.
                        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                        textView.invalidate();
                    }
                    dismissCurrentDialog();
                }
            });
            currentDialog = builder.create();
            currentDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Hands the saved file to the application object, cast to EditorApplication. A failed cast or
     * add is ignored.
     */
    public static void registerSavedFile(Context context, File saveFile) {
        try {
            ((EditorApplication) context.getApplicationContext()).addSavedFile(saveFile);
        } catch (Exception e) {
        }
    }

    /**
     * Target of saveDrawingToFile, set by the done button just before saving.
     */
    File outputFile;

    /**
     * Renders textLayout through the view drawing cache and writes it as PNG, a lossless format
     * that ignores the quality argument. An IOException is caught without action, and registration
     * and the returned path follow either way.
     */
    private String saveDrawingToFile() {
        textLayout.setDrawingCacheEnabled(true);
        // Laying out at the measured size before reading the cache places the view at origin with
        // its full measured bounds for the bitmap.
        textLayout.layout(0, 0, textLayout.getMeasuredWidth(), textLayout.getMeasuredHeight());
        Bitmap bitmap = textLayout.getDrawingCache(true);
        try {
            FileOutputStream fos = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
        }
        registerSavedFile(this, outputFile);
        return outputFile.getAbsolutePath();
    }

    /**
     * Hides all three edit panels. The toolbar handlers call it before showing one.
     */
    private void hideEditPanels() {
        colorLayout.setVisibility(View.GONE);
        fontLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private boolean isNetworkAvailable() {
        // Returns true only when an active network exists and reports connected. The string
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
