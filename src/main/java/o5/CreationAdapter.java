/*
 * Shows saved images in a RecyclerView, one creation_item row per path in imagePaths. Every row's
 * four buttons share one click handler. It maps the clicked view's id to one listener method and
 * passes the row's current adapter position, and the listener looks the path up itself. The
 * adapter reads the list it was given on every count and bind, so removals from that list appear
 * once the adapter is notified.
 */
package o5;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennevan.saxygirlwallpapers.R;

import java.util.ArrayList;

/**
 * Rows of saved images: each shows its file, with Share, View, Wallpaper and Delete buttons that
 * call the listener with the row's position.
 */
public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationHolder> {

    /**
     * Each callback gets only a position, which is an index into the same list the adapter shows.
     */
    public interface CreationItemListener {
        void shareImage(int position);

        void showImage(int position);

        void setAsWallpaper(int position);

        void deleteImage(int position);
    }

    public Context context;
    public CreationItemListener listener;
    /**
     * Plain file paths, each parsed into a URI when its row is bound.
     */
    public ArrayList<String> imagePaths;

    public CreationAdapter(Context context, CreationItemListener listener, ArrayList<String> imagePaths) {
        this.context = context;
        this.listener = listener;
        this.imagePaths = imagePaths;
    }

    @Override
    public CreationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreationHolder(LayoutInflater.from(context).inflate(R.layout.creation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CreationHolder holder, int position) {
        // The image is set again on every bind, so a recycled row never keeps an earlier file's
        // picture.
        holder.image.setImageURI(Uri.parse(imagePaths.get(position)));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    /**
     * An inner, non-static class, so that onClick can reach the adapter's listener.
     */
    public class CreationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;

        public CreationHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_creation);
            // All four buttons use this holder as their listener, so onClick tells them apart by
            // view id.
            itemView.findViewById(R.id.btn_share).setOnClickListener(this);
            itemView.findViewById(R.id.btn_view).setOnClickListener(this);
            itemView.findViewById(R.id.btn_wallpaper).setOnClickListener(this);
            itemView.findViewById(R.id.btn_delete).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The current adapter position, so it stays correct after earlier rows were removed.
            // It is -1 while the row isn't bound to data, and that value is passed on as it is.
            int position = getAdapterPosition();
            int id = view.getId();
            if (id == R.id.btn_share) {
                listener.shareImage(position);
            } else if (id == R.id.btn_view) {
                listener.showImage(position);
            } else if (id == R.id.btn_wallpaper) {
                listener.setAsWallpaper(position);
            } else {
                listener.deleteImage(position);
            }
        }
    }
}
