/*
 * Shows one image from a remote category folder and lets the user download it to external storage
 * or share the downloaded copy. The extras "poss" (category index 0–6) and "images_pos"
 * (zero-based position) select a static base URL from `IdeaList_Activity` and a file number. Those
 * URLs are set when `IdeaList_Activity` opens that category. A download runs in `DownloadTask`:
 * `onPreExecute` shows a progress dialog, and the worker fetches and decodes the bitmap into the
 * shared field `downloadedBitmap` and saves it. `onPostExecute` then reports the result, requests
 * an interstitial and dismisses the dialog. Sharing reuses `downloadedBitmap`, so it needs a
 * finished download first.
 */
package royal.ghost3.ghostphotoeditor.ghostphotoframe.idea;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import royal.ghost3.ghostphotoeditor.ghostphotoframe.R;

import unnamed.AdLoadListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;

public class FullImage_Activity extends AppCompatActivity {
     ImageView fullImageView;
     /**
      * Zero-based index from the grid; remote file names start at 1, so most categories add 1 to
      * it.
      */
     int position;
     ImageView downloadButton, shareButton;
    ProgressDialog progressDialog;
    /**
     * Written by the download worker and read by the share click on the main thread. It stays null
     * until a download has decoded an image.
     */
    Bitmap downloadedBitmap=null;
    /**
     * Content Uri of the MediaStore row made by the last `saveBitmap` call.
     */
    Uri savedImageUri;
    public static String imageSubPath = "ror" +"/"+ "g";
    public static String bigFramePath = "/big_frame/";
    /**
     * Category index from "poss". Values 0 to 6 pick a base URL; any other value leaves `imageUrl`
     * null and nothing loaded, and a later download then fails into the error toast.
     */
    int category;
    String imageUrl;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        fullImageView = (ImageView) findViewById(R.id.fullImageview);
        downloadButton = (ImageView) findViewById(R.id.btn_download);
        shareButton = (ImageView) findViewById(R.id.btn_share1);
        loadFacebookAd();


        position = getIntent().getIntExtra("images_pos", 0);
        category = getIntent().getIntExtra("poss",0);

        if(category==0){
            // Example: position 0 gives "…/English/1%20(1).jpg". `%20` is the encoded space in the
            // "1 (n).jpg" names that `IdeaList_Activity` lists.
            imageUrl = IdeaList_Activity.englishUrl + "1%20("+(position+1)+").jpg";
            Picasso.with(getApplicationContext()).load(IdeaList_Activity.englishUrl + "1%20("+(position+1)+").jpg")
                    .into(fullImageView);
        } else if(category==1){
            imageUrl=IdeaList_Activity.gujaratiUrl + "1%20("+(position+1)+").jpg";
            Picasso.with(getApplicationContext()).load(IdeaList_Activity.gujaratiUrl + "1%20("+(position+1)+").jpg")
                    .into(fullImageView);
        } else if(category==2){
            imageUrl=IdeaList_Activity.hindiUrl + "1%20("+(position+1)+").jpg";
            Picasso.with(getApplicationContext()).load(IdeaList_Activity.hindiUrl + "1%20("+(position+1)+").jpg")
                    .into(fullImageView);
        } else if(category==3){
            imageUrl=IdeaList_Activity.hugUrl + "1%20("+(position+1)+").jpg";
            Picasso.with(getApplicationContext()).load(IdeaList_Activity.hugUrl + "1%20("+(position+1)+").jpg")
                    .into(fullImageView);
        } else if(category==4){
            imageUrl=IdeaList_Activity.importantUrl + "1%20("+(position+1)+").jpg";
            Picasso.with(getApplicationContext()).load(IdeaList_Activity.importantUrl + "1%20("+(position+1)+").jpg")
                    .into(fullImageView);
        } else if(category==5){
            imageUrl=IdeaList_Activity.loveUrl + "1%20("+(position+1)+").jpg";
            Picasso.with(getApplicationContext()).load(IdeaList_Activity.loveUrl + "1%20("+(position+1)+").jpg")
                    .into(fullImageView);
        } else if(category==6){
            // files in this category are numbered from 2
            imageUrl=IdeaList_Activity.whatsappUrl + "1%20("+(position+2)+").jpg";
            // Example: position 0 gives "1%20(2).jpg", matching `IdeaList_Activity`'s loop for
            // this category, which starts at 2.
            Picasso.with(getApplicationContext()).load(IdeaList_Activity.whatsappUrl + "1%20("+(position+2)+").jpg")
                    .into(fullImageView);
        }

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the category index as plain text, e.g. "3".
                Toast.makeText(getApplicationContext(),""+category,Toast.LENGTH_SHORT).show();
                // Each click starts a new task. Every task writes the same shared fields and the
                // same output file.
                new DownloadTask().execute(imageUrl);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {
                    // Null means no download has produced a bitmap yet; a failed decode also
                    // leaves it null.
                    if (downloadedBitmap == null){
                        Toast.makeText(getApplicationContext(),"First Download Image",Toast.LENGTH_SHORT).show();
                    } else {
                        File shareDir = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getResources().getString(R.string.app_name));
                        if (!shareDir.exists())
                            shareDir.mkdirs(); // Create directory if not exists
                        // The same file name is reused for every share, so deleting it first makes
                        // the stream write a fresh copy.
                        File shareFile = new File(shareDir, "abc.png");
                        if (shareFile.exists()) shareFile.delete();

                        OutputStream outputStream = new FileOutputStream(shareFile);
                        downloadedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        // Hands the receiving app a file Uri pointing at the copy just written.
                        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile));

                        startActivity(Intent.createChooser(share, "Share via"));

                    }
                } catch (Exception e) {
                    // Any failure in creating the folder, writing the file or starting the chooser
                    // ends here with this toast.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Something Went Wrong, Please Try Again!2", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Inner, non-static task, so it reads and writes this activity's fields. `onPreExecute` and
     * `onPostExecute` run on the main thread, and `doInBackground` runs on a worker between them.
     */
    class DownloadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            return downloadBitmap(strings);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            onImageDownloaded(bitmap);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made for each task and stored in the shared field.
            // `onImageDownloaded` dismisses whichever dialog that field holds at that time.
            progressDialog = new ProgressDialog(FullImage_Activity.this);
            progressDialog.setTitle("Download Image");
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }
        /**
         * Runs off the main thread, so saveBitmap also runs there and posts its Toast to the main
         * thread.
         */
        protected Bitmap downloadBitmap(String... strings) {
            // Only the first argument is used; `execute` is called with `imageUrl`.
            String imageUrl = strings[0];
            try {
                URL url = new URL(imageUrl);
                InputStream inputStream = url.openStream();
                // `decodeStream` returns null for bytes that are not an image. `saveBitmap` then
                // fails inside its own catch, and null is returned to `onPostExecute`.
                downloadedBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                // Saving happens on the worker thread too, before the result reaches the main
                // thread.
                saveBitmap(downloadedBitmap);

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            return downloadedBitmap;
        }

        protected void onImageDownloaded(Bitmap bitmap) {
            // bitmap is null when the download or the decoding failed, and then nothing was saved.
            if (bitmap == null) {
                Toast.makeText(FullImage_Activity.this,"Something Went Wrong, Please Try Again!",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(FullImage_Activity.this,"Download Image Successfully",Toast.LENGTH_SHORT).show();
            }

                // An interstitial is requested after every download, whether it succeeded or not.
                loadInterstitialAd();

            progressDialog.dismiss();
        }
    }


    /**
     * Builds a new AdMob-style interstitial on each call, replacing the field. Its listener shows
     * the ad as soon as it loads.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                showInterstitialAd();
            }
        });
    }

    private void showInterstitialAd() {
        // Guards against showing an ad that has not finished loading.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    /**
     * The ad object is a final local so the listener can reach it. Only `onAdLoaded` acts, showing
     * the ad at once; errors and the other callbacks are ignored.
     */
    private void loadFacebookAd() {
        final com.facebook.ads.InterstitialAd fbInterstitial = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial_ad_id_second));
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (fbInterstitial.isAdLoaded()) {
                    fbInterstitial.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fbInterstitial.loadAd();
    }


    /**
     * Writes the bitmap as JPEG at quality 90 to "<external storage>/<app_name>/abc.jpg",
     * overwriting the last save, then registers it with MediaStore. It runs on the download
     * worker, hence `runOnUiThread` for the toast. Failures are only logged, so the caller still
     * returns the bitmap.
     */
    private void saveBitmap(Bitmap bitmap) {
        try {

            String filepath = Environment.getExternalStorageDirectory().toString();
            String name = "abc";
            Log.i("in save()","after mkdir");

            File dir = new File(filepath + "/"+getResources().getString(R.string.app_name));

            if (!dir.exists()) {
                // `mkdirs` also creates any missing parent folders.
                dir.mkdirs();

            }

            File outFile = new File(dir.getAbsolutePath() + "/" + name + ".jpg");

            Log.i("in save()","after file");
            // try-with-resources closes the stream even when `compress` or `flush` throws.
            try (FileOutputStream outStream = new FileOutputStream(outFile)) {

                Log.i("in save()","after outputstream");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                outStream.flush();
            }
            Log.i("in save()","after outputstream closed");

            ContentValues image = buildImageValues(outFile);

            // The returned row Uri is kept in `savedImageUri`.
            savedImageUri = getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // `outFile` is never reassigned, so Java lets the `Runnable` capture it.
                    Toast.makeText(getApplicationContext(), "File is Saved in  " + outFile, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Builds the MediaStore column values for an already written image file. The size is read from
     * the file, so the file must be complete before this is called.
     */
    public ContentValues buildImageValues(File file) {
        ContentValues image = new ContentValues();

        image.put(MediaStore.Images.ImageColumns.TITLE, getResources().getString(R.string.app_name));
        image.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "abc");
        image.put(MediaStore.Images.ImageColumns.DESCRIPTION, "App Image");
        // MediaStore stores this column in seconds, so milliseconds are divided by 1000, e.g.
        // 1,700,000,000,123 ms becomes 1,700,000,000.
        image.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        image.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg");
        image.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        // The bucket is the file's folder: BUCKET_ID is the hash of its lower-cased path.
        image.put(MediaStore.Images.ImageColumns.BUCKET_ID, file.getParentFile().toString().toLowerCase().hashCode());
        image.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName().toLowerCase());
        // Raw column name for the size in bytes, read after the stream was flushed and closed.
        image.put("_size", file.length());
        image.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());

        return image;
    }

}
