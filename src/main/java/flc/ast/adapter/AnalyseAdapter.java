/*
 * Binds StkResBean items into item_analyse rows. After a single-span provider is registered, the
 * analyse provider's convert fills each row when it is bound: a thumbnail loaded with Glide, the
 * title, a read count and a reformatted creation date.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.faces.luocun.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class AnalyseAdapter extends StkProviderMultiAdapter<StkResBean> {
    public AnalyseAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new AnalyseItemProvider());
    }

    private class AnalyseItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_analyse;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean bean = (StkResBean) item;
            Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivAnalyseItemImg));
            helper.setText(R.id.tvAnalyseItemTitle, bean.getName());

            // A new Random is created on each bind, so the read count is a value from 0 to 999
            // that changes every time the row is bound again.
            Random random = new Random();
            helper.setText(R.id.tvAnalyseItemRead, getContext().getString(R.string.read_num, random.nextInt(1000)));
            
            // The input must look like 2020-03-05T08:09:10.123Z, with the trailing Z matched
            // literally and the time read as UTC. The output keeps only the year, month and day,
            // separated by dots.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {
                Date date = dateFormat.parse(bean.getCreateAt());
                DateFormat outputFormat = new SimpleDateFormat("yyyy.MM.dd");
                helper.setText(R.id.tvAnalyseItemDate, outputFormat.format(date));
            } catch (ParseException e) {
                // A createAt value that doesn't match the pattern makes parse throw, and the
                // exception is rethrown unchecked. Binding that row then fails instead of leaving
                // the date empty.
                throw new RuntimeException(e);
            }
            
        }
    }
}
