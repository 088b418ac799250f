/*
 * Binds each tutorial bean to an item_tutorial row by putting the bean's text field into that
 * row's tv_title view.
 */
package tutorial;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtavio.latte_ec.my.TutorialFragment;
import com.obtavio.latte_ec.my.bean.TutorialTypeBean;

import app.main.R;
import res.IdRes;

/**
 * The tutorial list: one row with its text for each tutorial.
 */
public class TutorialAdapter extends BaseQuickAdapter<TutorialTypeBean, BaseViewHolder> {

    public TutorialAdapter(TutorialFragment fragment) {
        super(R.layout.item_tutorial);
    }

    @Override
    protected void convert(BaseViewHolder holder, TutorialTypeBean item) {
        holder.setText(IdRes.tv_title, item.text);
    }
}
