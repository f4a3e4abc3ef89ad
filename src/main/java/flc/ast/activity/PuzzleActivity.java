/*
 * Lets the user combine the images whose paths are placed in the static listPath before the
 * activity starts, in two modes: a template collage and an "original" join of the full images.
 * initData fills a horizontal list with templates matching the image count and sets a default
 * layout. It then loads half-screen thumbnails into mBmpList, which applyLayout adds as pieces,
 * and builds a vertical join whose result is kept in mOriBitmap and shown in sivOri. Clicks switch
 * modes by toggling view visibility and isOri, and the save button writes either mOriBitmap or a
 * snapshot of puzzleView, then opens HomeActivity. Each background job goes through RxUtil: the
 * value emitted in doBackground is handed to accept, where the views are updated.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.faces.luocun.R;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import util.BitmapUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PuzzleActivity extends BaseAc<ActivityPuzzleBinding> {
    
    /**
     * Must be filled before this activity is created, and doPinTu needs at least one entry because
     * it reads index 0. The list size chooses the templates offered and the number of pieces in
     * every layout.
     */
    public static List<String> listPath = new ArrayList<>();//图片集合
    /**
     * Filled by setPic in listPath order. Entries that failed to load are added as null, so each
     * index still matches its path, and the same list is re-added on every layout change.
     */
    List<Bitmap> mBmpList = new ArrayList<>();
    private PuzzleLayout puzzleLayout;
    private Bitmap mOriBitmap; //拼接图片
    /**
     * Starts false, so pressing save before tapping tvOri saves the collage view rather than the
     * joined original.
     */
    private boolean isOri;//true 显示原图，false显示拼图

    /**
     * Reset and set inside doPinTu's doBackground, then read in accept to decide whether to warn
     * the user.
     */
    public boolean isPicTooLarge = false;

    @Override
    public int onCreate() {
        return R.layout.activity_puzzle;
    }

    @Override
    public void initView() {

        mDataBinding.ivPuzzleBack.setOnClickListener(v -> backOnClick(v));
        mDataBinding.tvPuzzle.setOnClickListener(this);
        mDataBinding.tvOri.setOnClickListener(this);
        mDataBinding.ivOriVertical.setOnClickListener(this);
        mDataBinding.ivOriHorizontal.setOnClickListener(this);
        mDataBinding.ivPuzzleSave.setOnClickListener(this);

    }

    @Override
    public void initData() {
        //初始化选择布局的控件
        RecyclerView recyclerView = mDataBinding.stkRvLayout;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        PuzzleLayoutAdapter layoutAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        // The adapter offers only templates built for exactly listPath.size() images.
        layoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        layoutAdapter.setListener(layout -> applyLayout(layout));
        recyclerView.setAdapter(layoutAdapter);

        //拼接控件初始化
        puzzleLayout = PuzzleUtils.getPuzzleLayout(1, listPath.size(), 0);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
        // setPic only starts the thumbnail loading, so the pieces are added later from its accept,
        // not here.
        setPic();

        //原图拼接和设置默认选中"竖"
        doPinTu(true);
    }

    /**
     * 布局
     *
     * @return layoutId
     */
    @LayoutRes
    public int getPuzzleItemLayoutId() {
        return R.layout.item_jigsaw_puzzle_layout_light;
    }

    private void applyLayout(PuzzleLayout puzzleLayout) {//应用布局
        // A layout of any other class falls through with type 0 and theme 0, which gives the slant
        // family's first theme.
        int type = 0;
        int theme = 0;

        if (puzzleLayout instanceof NumberSlantLayout) {
            type = 0;
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else  if (puzzleLayout instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
        }
        // A new layout is built from type, count and theme instead of reusing the passed object,
        // so the view gets a fresh instance with no pieces.
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme));
        //重新添加图片
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    //获取缩小后的图片
    private Bitmap getScaleBitmap(String filePath, int screenWidth, int screenHeight) {
        Bitmap bmp = null;
        try {
            //采用Glide生成缩略图
            FutureTarget<Bitmap> target = Glide.with(this).asBitmap().load(filePath).submit(screenWidth, screenHeight);
            bmp = target.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // If Glide fails, the fallback decodes the full file and stretches it to exactly the
            // requested size, so the aspect ratio is not kept. A file that cannot be decoded gives
            // null, and its piece stays empty.
            bmp = BitmapFactory.decodeFile(filePath);
            if (bmp != null) {
                bmp = Bitmap.createScaledBitmap(bmp, screenWidth, screenHeight, true);
            }
        }
        return bmp;
    }

    /**
     * 显示默认效果
     */
    private void setPic() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                int width = DensityUtil.getWith(mContext);
                int height = DensityUtil.getHeight(mContext);
                // Halving the screen size keeps the thumbnails small. For example, a 1080x2340
                // screen gives 540x1170 targets.
                width = width / 2;
                height = height / 2;
                for (String path : listPath) {
                    //采用Glide生成缩略图
                    Bitmap bmp = getScaleBitmap(path, width, height);
                    // A null result is still added so that mBmpList stays aligned with listPath.
                    mBmpList.add(bmp);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean b) {
                dismissDialog();
                // post queues applyLayout on the view's message queue, so the pieces are added
                // after the view has processed its pending work.
                mDataBinding.puzzleView.post(() -> applyLayout(puzzleLayout));

            }
        });
    }

    /**
     * 原图拼接
     */
    public void doPinTu(boolean vertical) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Cleared on every run so that a warning from an earlier join does not carry over.
                isPicTooLarge = false;
                Bitmap dstbmp = null;
                try {
                    // Horizontal join: images are placed left to right, and each step feeds the
                    // result so far into horizontalPintu.
                    if (!vertical) {
                        dstbmp = BitmapFactory.decodeFile(listPath.get(0));
                        // Each image is rotated by the angle from BitmapUtils.getRotateDegree
                        // before joining, so the images line up in the same orientation. A file
                        // that decodeFile cannot read is left out of the join.
                        if (dstbmp != null) {
                            dstbmp = BitmapUtils.rotate(dstbmp, BitmapUtils.getRotateDegree(listPath.get(0)), dstbmp.getWidth() / 2, dstbmp.getHeight() / 2, true);
                        }

                        for (int i = 1; i < listPath.size(); i++) {
                            Bitmap oriBitmap = BitmapFactory.decodeFile(listPath.get(i));
                            if (oriBitmap == null) {
                                continue;
                            }
                            oriBitmap = BitmapUtils.rotate(oriBitmap, BitmapUtils.getRotateDegree(listPath.get(i)), oriBitmap.getWidth() / 2, oriBitmap.getHeight() / 2, true);
                            // If the first file failed to decode, the first readable later image
                            // becomes the seed. Otherwise the running result is joined with the
                            // next image, so the height cap in horizontalPintu is applied again at
                            // every step.
                            dstbmp = dstbmp == null ? oriBitmap : horizontalPintu(dstbmp, oriBitmap);
                        }
                    } else {
                        dstbmp = BitmapFactory.decodeFile(listPath.get(0));
                        if (dstbmp != null) {
                            dstbmp = BitmapUtils.rotate(dstbmp, BitmapUtils.getRotateDegree(listPath.get(0)), dstbmp.getWidth() / 2, dstbmp.getHeight() / 2, true);
                        }

                        for (int i = 1; i < listPath.size(); i++) {
                            Bitmap oriBitmap = BitmapFactory.decodeFile(listPath.get(i));
                            if (oriBitmap == null) {
                                continue;
                            }
                            oriBitmap = BitmapUtils.rotate(oriBitmap, BitmapUtils.getRotateDegree(listPath.get(i)), oriBitmap.getWidth() / 2, oriBitmap.getHeight() / 2, true);
                            // Vertical counterpart of the fold above, using pintu, which caps the
                            // running result's width.
                            dstbmp = dstbmp == null ? oriBitmap : pintu(dstbmp, oriBitmap);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    isPicTooLarge = true;
                }
                emitter.onNext(dstbmp);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }
                // A null result leaves the previous image in sivOri, but mOriBitmap is still set
                // to null, so a later saveOriImg writes nothing.
                if (bitmap != null) {
                    mDataBinding.sivOri.setImage(ImageSource.bitmap(bitmap));
                }
                mOriBitmap = bitmap;
            }
        });
    }

    /**
     * Joins b below a at a shared width. Example: a at 2048x1536 gives aH = 1536*1024/2048 = 768,
     * so a becomes 1024x768. Then b at 512x512 is scaled to 1024x1024, and the result is
     * 1024x1792. Integer division truncates the derived height.
     */
    private Bitmap pintu(Bitmap a, Bitmap b) {
        //一张图片宽超过1024，等比例压缩
        int aW = a.getWidth();
        int aH = a.getHeight();
        if (aW > 1024) {
            aH = aH * 1024 / aW;
            a = BitmapUtils.scale(a, 1024, aH, true);
            aW = a.getWidth();
            aH = a.getHeight();
        }
        Bitmap abmp = null;
        if (b.getWidth() != aW) {//第二张图片宽度不等于第一张图片宽度
            //需要缩放宽度
            int bW = aW;
            int bH = bW * b.getHeight() / b.getWidth();
            abmp = Bitmap.createBitmap(aW, aH + bH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(abmp);
            b = BitmapUtils.scale(b, bW, bH, true);
            canvas.drawBitmap(a, 0, 0, null);
            // After the optional scaling, a.getHeight() equals aH, so b starts right where a ends.
            canvas.drawBitmap(b, 0, a.getHeight(), null);
        } else {//宽度等于
            abmp = Bitmap.createBitmap(aW, aH + b.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(abmp);
            canvas.drawBitmap(a, 0, 0, null);
            canvas.drawBitmap(b, 0, a.getHeight(), null);
        }
        return abmp;
    }

    /**
     * Joins b to the right of a at a shared height. Example: a at 800x2000 gives aW =
     * 800*1024/2000 = 409, so a becomes 409x1024. Then b at 600x600 is scaled to 1024x1024, and
     * the result is 1433x1024. Only a is capped; b is fitted to a's height.
     */
    private Bitmap horizontalPintu(Bitmap a, Bitmap b) {
        //一张图片高超过1024，等比例压缩
        int aW = a.getWidth();
        int aH = a.getHeight();
        if (aH > 1024) {
            aW = aW * 1024 / aH;
            a = BitmapUtils.scale(a, aW, 1024, true);
            aW = a.getWidth();
            aH = a.getHeight();
        }
        Bitmap abmp = null;
        if (b.getHeight() != aH) {//第二张图片高度不等于第一张图片高度
            //需要缩放宽度
            int bH = aH;
            int bW = bH * b.getWidth() / b.getHeight();
            abmp = Bitmap.createBitmap(aW + bW, aH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(abmp);
            b = BitmapUtils.scale(b, bW, bH, true);
            canvas.drawBitmap(a, 0, 0, null);
            // b is drawn at x = a.getWidth(), which equals aW, so the two images touch with no
            // gap.
            canvas.drawBitmap(b, a.getWidth(), 0, null);
        } else {//高度等于
            int bW = b.getWidth();
            abmp = Bitmap.createBitmap(aW + bW, aH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(abmp);
            canvas.drawBitmap(a, 0, 0, null);
            canvas.drawBitmap(b, a.getWidth(), 0, null);
        }
        return abmp;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivOriHorizontal:
                // The icon pair is swapped to mark the chosen direction, and the join is rebuilt
                // from the files rather than from earlier results.
                mDataBinding.ivOriVertical.setImageResource(R.drawable.pt81);
                mDataBinding.ivOriHorizontal.setImageResource(R.drawable.pt91);
                doPinTu(false);
                break;
            case R.id.ivOriVertical:
                mDataBinding.ivOriVertical.setImageResource(R.drawable.pt8);
                mDataBinding.ivOriHorizontal.setImageResource(R.drawable.pt9);
                doPinTu(true);
                break;
            case R.id.tvOri:
                // clearSelection hides both groups first, so only the group chosen here ends up
                // visible.
                clearSelection();
                isOri = true;
                mDataBinding.ivOri.setVisibility(View.VISIBLE);
                mDataBinding.llOri.setVisibility(View.VISIBLE);
                mDataBinding.sivOri.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPuzzle:
                clearSelection();
                mDataBinding.ivPuzzle.setVisibility(View.VISIBLE);
                mDataBinding.stkRvLayout.setVisibility(View.VISIBLE);
                mDataBinding.puzzleView.setVisibility(View.VISIBLE);
                isOri = false;
                break;
            case R.id.ivPuzzleSave:
                // isOri holds the mode chosen last, and that decides which of the two images is
                // saved.
                if (isOri) {
                    saveOriImg();
                } else {
                    savePuzzleImg();
                }
                break;
        }
    }

    /**
     * 清选选中状态
     */
    private void clearSelection() {
        // The indicators use INVISIBLE so they keep their space in the layout, while the content
        // views use GONE so the visible mode can take the full area.
        mDataBinding.ivPuzzle.setVisibility(View.INVISIBLE);
        mDataBinding.ivOri.setVisibility(View.INVISIBLE);

        mDataBinding.stkRvLayout.setVisibility(View.GONE);
        mDataBinding.llOri.setVisibility(View.GONE);
        mDataBinding.puzzleView.setVisibility(View.GONE);
        mDataBinding.sivOri.setVisibility(View.GONE);
    }

    private void backOnClick(View v) {
        onBackPressed();
    }

    //保存原图
    private void saveOriImg() {
        showDialog(getString(R.string.saving));
        //延时1秒后保存
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        if (mOriBitmap != null) {
                            // The same bitmap is written twice as PNG: once to the album and once
                            // to a generated path under /myEditWork.
                            BitmapUtils.saveToAlbum(mOriBitmap,Bitmap.CompressFormat.PNG);
                            //生成保存的图片文件路径
                            String markImgPath = FileUtil.generateFilePath("/myEditWork", ".png");
                            BitmapUtils.save(mOriBitmap,markImgPath, Bitmap.CompressFormat.PNG);
                        }
                        // Emits whether a joined original existed, which accept uses to decide
                        // whether to show the success toast.
                        emitter.onNext(mOriBitmap != null);
                    }

                    @Override
                    public void accept(Boolean saved) {
                        dismissDialog();
                        // Success is shown only when there was a joined original to write. After
                        // saving, the app goes back to the home screen whether or not anything
                        // was written.
                        if (saved) {
                            ToastUtils.showShort(R.string.save_success);
                        }
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }


    //保存拼图
    private void savePuzzleImg() {
        showDialog(getString(R.string.saving));
        //延时1秒后保存
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // viewToBitmap is called separately for each write, so each output comes
                        // from its own snapshot of puzzleView taken at that moment.
                        BitmapUtils.saveToAlbum(BitmapUtils.viewToBitmap(mDataBinding.puzzleView),Bitmap.CompressFormat.PNG);
                        //生成保存的图片文件路径
                        String markImgPath = FileUtil.generateFilePath("/myEditWork", ".png");
                        BitmapUtils.save(BitmapUtils.viewToBitmap(mDataBinding.puzzleView),markImgPath, Bitmap.CompressFormat.PNG);
                        // Always reports true, so the success toast and the return to the home
                        // screen follow every collage save.
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean url) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }
}
