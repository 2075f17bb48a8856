/*
 * Downloads the image at url on a background thread and decodes it into a Bitmap. Back on the UI
 * thread it sets the Bitmap into imageView and hands the view's resulting drawable to the
 * subclass's onImageLoaded, which each subclass must implement.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class BitmapLoadTask extends AsyncTask<Void, Void, Bitmap> {

    public ImageView imageView;
    public String url;

    public abstract void onImageLoaded(Drawable drawable);

    public BitmapLoadTask(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public Bitmap doInBackground(Void... params) {
        // Any failure, such as a malformed URL, no network or an HTTP error making getInputStream
        // throw, is logged and yields null.
        try {
            URL url = new URL(this.url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream also returns null when the bytes are not a decodable image.
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // A null bitmap from a failed download clears the image; the subclass hears either way.
        imageView.setImageBitmap(bitmap);
        // The drawable is read back after setImageBitmap, so it is the one now shown.
        onImageLoaded(imageView.getDrawable());
    }
}
