/*
 * Rotates and flips the editor's main bitmap. The change is first shown as a live preview on the
 * activity's RotateImageView, then redrawn into a new bitmap on apply. onShow snapshots the main
 * bitmap and turns off zooming. After the image view has handled the bitmap, it initialises the
 * rotate view with that bitmap and its on-screen rect. The seek bar, the 90-degree buttons and the
 * two flip buttons only change fields on the rotate view and invalidate it. Nothing touches the
 * main bitmap until applyRotateImage renders the result off the main thread and passes it to
 * changeMainBitmap. Cancel and apply both leave through backToMain.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.SeekBar;

import com.faces.luocun.R;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseEditFragment;
import flc.ast.activity.PicEditActivity;
import flc.ast.databinding.FragmentRotateBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class RotateFragment extends BaseEditFragment<FragmentRotateBinding> {

    /**
     * Written into the activity's mode while this panel is showing.
     */
    public static final int INDEX = 4;

    /**
     * Preview angle in degrees. The seek bar gives 0 to 360, and the 90-degree buttons step it
     * from whatever value it holds.
     */
    private int currentAngle = 0;
    private Bitmap mImgBitmap;
    /**
     * Copied from the activity in initView; backToMain uses it to hide the rotate view.
     */
    public RotateImageView mRotateImageView;

    public RotateFragment() {

    }

    public static RotateFragment newInstance() {
        return new RotateFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_rotate;
    }

    @Override
    public void initView() {
        mDataBinding.tvRotate.setOnClickListener(this);
        mDataBinding.tvFlip.setOnClickListener(this);
        mDataBinding.tvLeft90.setOnClickListener(this);
        mDataBinding.tvRight90.setOnClickListener(this);
        mDataBinding.llRotateHorizontal.setOnClickListener(this);
        mDataBinding.llPicRotateVertical.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivApply.setOnClickListener(this);
        mRotateImageView = mImgEditActivity.mRotateImageView;
        
        // With a maximum of 360, one progress step is one degree.
        mDataBinding.sbRotate.setMax(360);
        mDataBinding.sbRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the released position is applied, so dragging does not redraw on every
                // change.
                currentAngle = seekBar.getProgress();
                rotateImg();
            }
        });
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // Starts on the rotate tab with no flip highlighted and the angle back at 0.
        clearSelection();
        clearFlipSelection();
        mDataBinding.ivRotate.setVisibility(View.VISIBLE);
        mDataBinding.llRotate.setVisibility(View.VISIBLE);
        mDataBinding.sbRotate.setProgress(0);
        currentAngle = 0;
        mImgEditActivity.mRotateImageView.setVisibility(View.VISIBLE);
        mImgBitmap = mImgEditActivity.getMainBit();

        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Scaling is turned off here and turned back on in backToMain.
        mImgEditActivity.mImgView.setScaleEnabled(false);
        // Posted so that getBitmapRect is read after the view has handled the new bitmap and the
        // fit-to-screen mode, giving the rect the rotate view draws into.
        mImgEditActivity.mImgView.post(new Runnable() {
            @Override
            public void run() {
                RectF rect = mImgEditActivity.mImgView.getBitmapRect();
                mImgEditActivity.mRotateImageView.init(mImgBitmap, rect);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvFlip:
                // Switches the panel to the flip tab only; the image is not changed.
                clearSelection();
                mDataBinding.ivFlip.setVisibility(View.VISIBLE);
                mDataBinding.llFlip.setVisibility(View.VISIBLE);
                break;
            case R.id.llRotateHorizontal:
                // Shows the rotate view, toggles the horizontal flip and clears the vertical one,
                // so at most one flip is active. Flipping twice returns to no flip with both
                // buttons grey.
                rotateImg();
                mImgEditActivity.mRotateImageView.flipHorizontal ^= true;
                mImgEditActivity.mRotateImageView.flipVertical = false;
                mImgEditActivity.mRotateImageView.angle = currentAngle;
                mImgEditActivity.mRotateImageView.invalidate();
                // Greys both flip buttons, then highlights horizontal only if it is now on.
                clearFlipSelection();
                if (mImgEditActivity.mRotateImageView.flipHorizontal) {
                    mDataBinding.ivRotateHorizontal.setImageResource(R.drawable.spfz);
                    mDataBinding.tvRotateHorizontal.setTextColor(Color.parseColor("#000000"));
                }
                break;
            case R.id.llPicRotateVertical:
                rotateImg();
                // Same as the horizontal case with the two axes swapped.
                mImgEditActivity.mRotateImageView.flipVertical ^= true;
                mImgEditActivity.mRotateImageView.flipHorizontal = false;
                mImgEditActivity.mRotateImageView.angle = currentAngle;
                mImgEditActivity.mRotateImageView.invalidate();
                clearFlipSelection();
                if (mImgEditActivity.mRotateImageView.flipVertical) {
                    mDataBinding.ivPicRotateVertical.setImageResource(R.drawable.czfz1);
                    mDataBinding.tvPicRotateVertical.setTextColor(Color.parseColor("#000000"));
                }
                break;
            case R.id.tvRotate:
                clearSelection();
                mDataBinding.ivRotate.setVisibility(View.VISIBLE);
                mDataBinding.llRotate.setVisibility(View.VISIBLE);
                break;
            case R.id.tvLeft90:
                // Subtracts 90, and a result of 0 is stored as 360. For example, 90 becomes 360,
                // while 180 simply becomes 90.
                currentAngle -= 90;
                if (currentAngle == 360) {
                    currentAngle = 0;
                    rotateImg();
                } else if (currentAngle == 0) {
                    currentAngle = 360;
                    rotateImg();
                } else {
                    rotateImg();
                }
                break;
            case R.id.tvRight90:
                // Adds 90, and a result of 360 wraps to 0. For example, 270 becomes 0, while 0
                // becomes 90.
                currentAngle += 90;
                if (currentAngle == 360) {
                    currentAngle = 0;
                    rotateImg();
                } else if (currentAngle == 0) {
                    currentAngle = 360;
                    rotateImg();
                } else {
                    rotateImg();
                }
                break;
            case R.id.ivCancel:
                backToMain();
                break;
            case R.id.ivApply:
                applyRotateImage();
                break;
        }
    }

    private void rotateImg() {
        // Hides the normal image view, shows the rotate view and redraws it at currentAngle.
        mImgEditActivity.mImgView.setVisibility(View.GONE);
        mImgEditActivity.mRotateImageView.setVisibility(View.VISIBLE);
        mImgEditActivity.mRotateImageView.angle = currentAngle;
        mImgEditActivity.mRotateImageView.invalidate();
    }

    private void clearFlipSelection() {
        mDataBinding.ivRotateHorizontal.setImageResource(R.drawable.spfz1);
        mDataBinding.tvRotateHorizontal.setTextColor(Color.parseColor("#7D7D7D"));
        mDataBinding.ivPicRotateVertical.setImageResource(R.drawable.czfz);
        mDataBinding.tvPicRotateVertical.setTextColor(Color.parseColor("#7D7D7D"));
    }

    private void clearSelection() {
        // INVISIBLE keeps each tab indicator's space so the tabs do not shift, while the panels
        // use GONE.
        mDataBinding.ivRotate.setVisibility(View.INVISIBLE);
        mDataBinding.ivFlip.setVisibility(View.INVISIBLE);
        mDataBinding.llRotate.setVisibility(View.GONE);
        mDataBinding.llFlip.setVisibility(View.GONE);
    }

    private void applyRotateImage() {
        // Shows a progress dialog and renders the rotated image in the background. On success it
        // makes that image the main bitmap and leaves the panel.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // 根据旋转矩形计算对应的图片
                RectF rectF = mImgEditActivity.mRotateImageView.getImageNewRect();
                // Draws from a mutable ARGB_8888 copy of the snapshot, so mImgBitmap is read but
                // never drawn into.
                Bitmap srcBit = Bitmap.createBitmap(mImgBitmap).copy(Bitmap.Config.ARGB_8888, true);
                // The output takes the size of the rotate view's new rect, truncated to whole
                // pixels.
                Bitmap newBit = Bitmap.createBitmap((int) rectF.width(), (int) rectF.height(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(newBit);
                int srcCenterX = srcBit.getWidth() >> 1;
                int srcCenterY = srcBit.getHeight() >> 1;
                float centerX = rectF.width() / 2;
                float centerY = rectF.height() / 2;
                // These offsets centre the source in the output. For example, a 400x200 source in
                // a 200x400 rect has centres (200,100) and (100,200), so x = -100 and y = 100, and
                // srcRectF spans (-100,100) to (300,300). Rotating 90 degrees about (100,200) then
                // makes it fill the output.
                float x = centerX - srcCenterX;
                float y = centerY - srcCenterY;
                RectF srcRectF = new RectF(x, y, x + srcBit.getWidth(), y + srcBit.getHeight());
                // Scale and rotate both pivot on the output's centre, and restore undoes them
                // after the draw.
                canvas.save();
                // Applies the rotate view's scaleX and scaleY before its rotate angle.
                canvas.scale(mImgEditActivity.mRotateImageView.getScaleX(), mImgEditActivity.mRotateImageView.getScaleY(), rectF.width() / 2, rectF.height() / 2);
                canvas.rotate(mImgEditActivity.mRotateImageView.getRotateAngle(), rectF.width() / 2, rectF.height() / 2);
                Rect topRect = new Rect(0, 0, srcBit.getWidth(), srcBit.getHeight());
                canvas.drawBitmap(srcBit, topRect, srcRectF, null);
                canvas.restore();
                emitter.onNext(newBit);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // On a null result the dialog closes but the panel stays open.
                if (bitmap != null) {
                    mImgEditActivity.changeMainBitmap(bitmap, true);
                    // The crop view's rect is reset to the new bitmap's on-screen bounds once the
                    // main bitmap has changed.
                    mImgEditActivity.mCropView.setCropRect(mImgEditActivity.mImgView.getBitmapRect());
                    backToMain();
                }
            }
        });
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = PicEditActivity.MODE_NONE;
        // The main bitmap is not changed here, so leaving through cancel discards the preview.
        mRotateImageView.setVisibility(View.GONE);
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        // Turns zoom back on after onShow disabled it.
        mImgEditActivity.mImgView.setScaleEnabled(true);
        mImgEditActivity.showFunc();
    }
}
