/*
 * Binds a flat list of FileBean entries to rows of the item_clean_list layout, with one row for
 * each entry in the public fileList. Each row shows a type icon, the file name, a formatted size
 * and a filled or empty circle taken from the entry's checked flag. Callers fill fileList directly
 * and must refresh the adapter themselves, because nothing here sends change notifications. Row
 * clicks go to a CleanBigfileClickListener that is built with this adapter, the entry and its
 * position.
 */
package com.evbevan.booster.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.listeners.CleanBigfileClickListener;

import listener.ListEventListener;

import locale.ContextWrapperHelper;

public class CleanBigfileAdpater extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Binding and counting both read this list by adapter position, so its order is the order of
     * the rows on screen.
     */
    public List<FileBean> fileList = new ArrayList<>();
    public ListEventListener listener;

    public CleanBigfileAdpater(Context context) {
        new SimpleDateFormat("MMM d", ContextWrapperHelper.getLocale());
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BigfileViewHolder holder = (BigfileViewHolder) viewHolder;
        final FileBean file = fileList.get(position);
        // icon depends on the file type
        int fileicon;
        // Types 4, 5 and 6 share one icon. Any type without a case, including negative values,
        // gets the other-type icon.
        switch (file.type) {
            case 8:
                fileicon = R.mipmap.ic_file_type_8;
                break;
            case 2:
                fileicon = R.mipmap.ic_file_type_2;
                break;
            case 1:
                fileicon = R.mipmap.ic_file_type_1;
                break;
            case 3:
                fileicon = R.mipmap.ic_file_type_3;
                break;
            case 4:
            case 5:
            case 6:
                fileicon = R.mipmap.ic_file_type_4;
                break;
            case 7:
                fileicon = R.mipmap.ic_file_type_7;
                break;
            default:
                fileicon = R.mipmap.ic_file_type_other;
                break;
        }
        holder.icon.setImageResource(fileicon);
        holder.title.setText(file.name);
        holder.extraLabel.setVisibility(View.GONE);
        // The view whose id is start_date holds the size text in this row, not a date.
        holder.dateText.setText(SizeUtils.formatSizeText(file.size));

        if (file.checked) {
            holder.checkIcon.setBackgroundResource(R.drawable.ic_circle_yes);
        } else {
            holder.checkIcon.setBackgroundResource(R.drawable.ic_circle_no);
        }

        // A new click listener is created on each bind, so it holds the position current at that
        // bind. A row that moves without being bound again keeps its old index.
        CleanBigfileClickListener bigfileClickListener = new CleanBigfileClickListener(this, file, position);
        holder.itemView.setOnClickListener(bigfileClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NonNull
    public BigfileViewHolder inflateViewHolder(@NonNull ViewGroup parent) {
        // Inflating against parent without attaching it lets the layout params of the XML root
        // resolve, while RecyclerView adds the view itself.
        return new BigfileViewHolder(inflater.inflate(R.layout.item_clean_list, parent, false));
    }

    /**
     * Looks up the five views of a row once, so binding does not call findViewById again.
     */
    public static class BigfileViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title, extraLabel, dateText;
        public ImageView checkIcon;

        public BigfileViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon_img);
            title = (TextView) itemView.findViewById(R.id.collection_title);
            extraLabel = (TextView) itemView.findViewById(R.id.extra_label);
            dateText = (TextView) itemView.findViewById(R.id.start_date);
            checkIcon = (ImageView) itemView.findViewById(R.id.checked);
        }
    }
}
