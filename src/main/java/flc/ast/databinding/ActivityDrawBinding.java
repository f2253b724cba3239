/*
 * Holds final, non-null references to every view of the drawing layout that DrawActivity touches.
 * These are the drawing surface and text sticker, the toolbar buttons, five tabs with their
 * labels, marks and panels, two width seek bars, three colour lists and the container that saving
 * captures. The constructor only stores its arguments, so a subclass must pass them in the
 * declared order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawBinding extends ViewDataBinding {
    /**
     * The surface that DrawActivity sends pen, eraser, colour, undo, redo and clear calls to.
     */
    @NonNull
    public final DrawingView drawingView;
    /**
     * Its text is copied into txtStickerView on every edit.
     */
    @NonNull
    public final EditText etDrawText;
    @NonNull
    public final TextView ivDrawBack;
    /**
     * The clear, redo, save and undo buttons, which DrawActivity matches by id.
     */
    @NonNull
    public final ImageView ivDrawClear;
    @NonNull
    public final ImageView ivDrawNextStep;
    @NonNull
    public final ImageView ivDrawSave;
    @NonNull
    public final ImageView ivDrawUpStep;
    /**
     * llColor, llEraser, llPen, llText and llWell are the tab rows; the matching ...View layouts
     * are the panels, shown one at a time.
     */
    @NonNull
    public final LinearLayout llColor;
    @NonNull
    public final LinearLayout llColorView;
    /**
     * Shown only while the text tab is selected.
     */
    @NonNull
    public final LinearLayout llEnterText;
    @NonNull
    public final LinearLayout llEraser;
    @NonNull
    public final LinearLayout llEraserView;
    @NonNull
    public final LinearLayout llPen;
    @NonNull
    public final LinearLayout llPenView;
    @NonNull
    public final LinearLayout llText;
    @NonNull
    public final LinearLayout llTextView;
    @NonNull
    public final LinearLayout llWell;
    @NonNull
    public final LinearLayout llWellView;
    /**
     * DrawActivity.save renders this container into the saved PNG.
     */
    @NonNull
    public final RelativeLayout rlDrawSaveView;
    @NonNull
    public final RelativeLayout rlViewSet;
    /**
     * The seek bar's progress plus 1 becomes the eraser width; sbPen does the same for the pen.
     */
    @NonNull
    public final SeekBar sbEraser;
    @NonNull
    public final SeekBar sbPen;
    /**
     * The pen, text and board colour lists, each driven by its own MyColorAdapter.
     */
    @NonNull
    public final StkRecycleView srPColorList;
    @NonNull
    public final StkRecycleView srTColorList;
    @NonNull
    public final StkRecycleView srWColorList;
    /**
     * Tab labels; setSelected on them shows which tab is chosen.
     */
    @NonNull
    public final TextView tvColor;
    @NonNull
    public final TextView tvEraser;
    @NonNull
    public final TextView tvPen;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvWell;
    /**
     * Takes its text colour and content from the text tab.
     */
    @NonNull
    public final TextStickerView txtStickerView;
    /**
     * Tab marks, made visible only under the chosen tab.
     */
    @NonNull
    public final View vColor;
    @NonNull
    public final View vEraser;
    @NonNull
    public final View vPen;
    @NonNull
    public final View vText;
    @NonNull
    public final View vWell;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the remaining arguments are stored one
     * to one.
     */
    public ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawingView drawingView, EditText etDrawText, TextView ivDrawBack, ImageView ivDrawClear, ImageView ivDrawNextStep, ImageView ivDrawSave, ImageView ivDrawUpStep, LinearLayout llColor, LinearLayout llColorView, LinearLayout llEnterText, LinearLayout llEraser, LinearLayout llEraserView, LinearLayout llPen, LinearLayout llPenView, LinearLayout llText, LinearLayout llTextView, LinearLayout llWell, LinearLayout llWellView, RelativeLayout rlDrawSaveView, RelativeLayout rlViewSet, SeekBar sbEraser, SeekBar sbPen, StkRecycleView srPColorList, StkRecycleView srTColorList, StkRecycleView srWColorList, TextView tvColor, TextView tvEraser, TextView tvPen, TextView tvText, TextView tvWell, TextStickerView txtStickerView, View vColor, View vEraser, View vPen, View vText, View vWell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        this.etDrawText = etDrawText;
        this.ivDrawBack = ivDrawBack;
        this.ivDrawClear = ivDrawClear;
        this.ivDrawNextStep = ivDrawNextStep;
        this.ivDrawSave = ivDrawSave;
        this.ivDrawUpStep = ivDrawUpStep;
        this.llColor = llColor;
        this.llColorView = llColorView;
        this.llEnterText = llEnterText;
        this.llEraser = llEraser;
        this.llEraserView = llEraserView;
        this.llPen = llPen;
        this.llPenView = llPenView;
        this.llText = llText;
        this.llTextView = llTextView;
        this.llWell = llWell;
        this.llWellView = llWellView;
        this.rlDrawSaveView = rlDrawSaveView;
        this.rlViewSet = rlViewSet;
        this.sbEraser = sbEraser;
        this.sbPen = sbPen;
        this.srPColorList = srPColorList;
        this.srTColorList = srTColorList;
        this.srWColorList = srWColorList;
        this.tvColor = tvColor;
        this.tvEraser = tvEraser;
        this.tvPen = tvPen;
        this.tvText = tvText;
        this.tvWell = tvWell;
        this.txtStickerView = txtStickerView;
        this.vColor = vColor;
        this.vEraser = vEraser;
        this.vPen = vPen;
        this.vText = vText;
        this.vWell = vWell;
    }
}
