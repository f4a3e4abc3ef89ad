/*
 * Binds MyClothesBean items into item_clothes tiles. After a single-span provider, the clothes
 * provider shows each item's icon, swaps in a separate initial image at the first position, and
 * gives selected items a drawable background.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.faces.luocun.R;

import flc.ast.bean.MyClothesBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ClothesAdapter extends StkProviderMultiAdapter<MyClothesBean> {
    public ClothesAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new ClothesItemProvider());
    }

    private class ClothesItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_clothes;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyClothesBean bean = (MyClothesBean) item;
            helper.setImageResource(R.id.ivClothesImg, bean.getClothesIcon());
            // Whatever item is bound at position 0 shows ivClothesInitial instead of its icon.
            // Each branch sets both views because recycled holders keep the visibility left by
            // their previous item.
            if (helper.getBindingAdapterPosition() == 0) {
                helper.getView(R.id.ivClothesInitial).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivClothesImg).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivClothesInitial).setVisibility(View.GONE);
                helper.getView(R.id.ivClothesImg).setVisibility(View.VISIBLE);
            }
            if (bean.isSelected()) {
                helper.setBackgroundResource(R.id.flClothesItem, R.drawable.xzztk);
            } else {
                // Unselected tiles get a translucent grey. In #AARRGGBB form the alpha byte 0x66
                // is 102 of 255, about 40% opacity.
                helper.setBackgroundColor(R.id.flClothesItem, Color.parseColor("#66B6B6B6"));

            }
        }
    }
}
