// Stand-in for the maker's jigsaw library com.stark.jigsaw (not served by any registry): the list
// of puzzle templates to choose from.
package com.stark.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each template as outlines in the given item layout, which must hold a
 * {@link PuzzleLayoutItemView} (or be one). A tap selects the item and tells the listener.
 */
public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.Holder> {

    /** Called with the tapped template. */
    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout layout);
    }

    private final int itemLayoutId;
    private final List<PuzzleLayout> datas = new ArrayList<>();
    private OnItemClickListener listener;
    private int selected = 0;

    public PuzzleLayoutAdapter(@LayoutRes int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setListDatas(List<PuzzleLayout> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        selected = 0;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        return new Holder(root, findItemView(root));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (holder.layoutView != null) {
            holder.layoutView.setPuzzleLayout(datas.get(position));
        }
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            int old = selected;
            selected = pos;
            notifyItemChanged(old);
            notifyItemChanged(pos);
            if (listener != null) {
                listener.onItemClick(datas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private static PuzzleLayoutItemView findItemView(View view) {
        if (view instanceof PuzzleLayoutItemView) {
            return (PuzzleLayoutItemView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PuzzleLayoutItemView found = findItemView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PuzzleLayoutItemView layoutView;

        Holder(View root, PuzzleLayoutItemView layoutView) {
            super(root);
            this.layoutView = layoutView;
        }
    }
}
