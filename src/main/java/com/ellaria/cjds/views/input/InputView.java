/*
 * Abstract base for form rows with a title, a required marker, a divider line and a content widget
 * chosen by each subclass. The constructor inflates the subclass layout from getLayout, lets the
 * subclass find its views through the overridable initView(View), and binds xUtils event handlers.
 * It then applies the InputView XML attributes through hooks the subclasses implement, and finally
 * calls setContentPlace so alignment reflects nowContent. Because subclass hooks run inside this
 * constructor, subclass fields they use must be assigned in initView(View), not in subclass
 * constructors or field initializers.
 */
package com.ellaria.cjds.views.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.utils.TextHandler;

import org.xutils.x;

public abstract class InputView extends LinearLayout {

    /**
     * Values of nowContent, read from the nowContent XML attribute; subclasses map them to text
     * alignment or spacer visibility.
     */
    public static final int LEFT = 0;
    public static final int MIDDLE = 1;
    public static final int RIGHT = 2;

    /**
     * Read by subclasses' isComplete; changed only through setMandatory, not by setShowMandatory.
     */
    private boolean mandatory = false;

    private TextView titleText;
    private TextView mandatoryView;
    protected Context context;
    private View view;
    private View lineView;
    /**
     * Defaults to LEFT when the XML gives no nowContent.
     */
    protected int nowContent = LEFT;

    public InputView(Context context) {
        this(context,null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: views must exist before attributes write to them, and setContentPlace
        // needs the final nowContent.
        initView(context);
        initTypedArray(context,attrs,defStyleAttr);
        setContentPlace();
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated without a parent, so the full-width, wrap-height params are set by hand before
        // the view is added.
        view = View.inflate(context, getLayout(), null);
        LayoutParams params = new LayoutParams(-1, -2);
        view.setLayoutParams(params);
        // Dispatches to the subclass override; the subclasses call super first, so the shared
        // title, marker and line are found before their own views.
        initView(view);
        addView(view);
        // Binds the @Event-annotated methods of this object, such as HeadInputView's image tap, to
        // views in the inflated layout.
        x.view().inject(this, view);
    }

    protected void initView(View view) {
        titleText = (TextView) view.findViewById(R.id.inputView_title);
        mandatoryView = (TextView) view.findViewById(R.id.inputView_mandatory);
        lineView = view.findViewById(R.id.inputView_lineView);

    }

    abstract int getLayout();

    private void initTypedArray(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputView, defStyleAttr,
                0);
        // Only attributes present in XML are visited, in the TypedArray's index order, so each
        // setter below runs only when its attribute is given.
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (attr){
                case R.styleable.InputView_contentHint:{
                    String hine = a.getString(attr);
                    setContentHine(hine);
                    break;
                }
                // Reads nowContent together with content, so nowContent is stored whichever of the
                // two cases is visited first; the final value is the same either way.
                case R.styleable.InputView_content:{
                    int nowContent = a.getInteger(R.styleable.InputView_nowContent, LEFT);
                    setNowContent(nowContent);
                    String content = a.getString(attr);
                    setContent(content);
                    break;
                }
                case R.styleable.InputView_isLine:{
                    boolean line = a.getBoolean(attr, false);
                    setLine(line);
                    break;
                }
                // mandatory and showMandatory both set the marker's visibility, so the one visited
                // later decides what is shown.
                case R.styleable.InputView_mandatory:{
                    boolean mandatory = a.getBoolean(attr, false);
                    setMandatory(mandatory);
                    break;

                }
                case R.styleable.InputView_nowContent:{
                    int nowContent = a.getInteger(attr, LEFT);
                    setNowContent(nowContent);
                    break;
                }
                case R.styleable.InputView_rightIcon:{
                    // 0 means no icon; the text subclasses hide their right icon for any value not
                    // above 0.
                    int right = a.getResourceId(attr, 0);
                    setRightIcon(right);
                    break;
                }
                case R.styleable.InputView_showMandatory:{
                    boolean show = a.getBoolean(attr, true);
                    setShowMandatory(show);
                    break;
                }
                case R.styleable.InputView_title:{
                    String title = a.getString(attr);
                    setTitle(title);
                    break;
                }
                case R.styleable.InputView_titleColor:{
                    int color = a.getColor(attr, ContextCompat.getColor(context, R.color.black));
                    setTitleColor(color);
                    break;
                }
            }
        }
        // Hands the TypedArray back for reuse; no reads may follow.
        a.recycle();
    }

    abstract boolean isComplete();

    private void setNowContent(int nowContent) {
        this.nowContent = nowContent;
    }

    private void setShowMandatory(boolean show) {
        if (show) {
            mandatoryView.setVisibility(VISIBLE);
        } else {
            mandatoryView.setVisibility(INVISIBLE);

        }
    }

    /**
     * INVISIBLE keeps the line's space in the layout when it is hidden.
     */
    protected void setLine(boolean line) {
        if (line) {
            lineView.setVisibility(VISIBLE);
        } else {
            lineView.setVisibility(INVISIBLE);
        }
    }

    protected void setMandatory(boolean is) {
        mandatory = is;
        if (is) {
            mandatoryView.setVisibility(VISIBLE);
        } else {
            mandatoryView.setVisibility(INVISIBLE);
        }
    }

    /**
     * No-op here; subclasses that have a right icon override it.
     */
    protected void setRightIcon(int rightIcon) {

    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setTitle(String title){
        titleText.setText(title);
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public String getTitle() {
        // Used by subclasses to build toasts and hints, so it returns whatever title is set at the
        // moment of the call.
        return TextHandler.getText(titleText);
    }

    public abstract String getContent();

    public abstract void setContent(String string);

    public abstract void setContentHine(String hine);

    public abstract void setContentPlace();

}
