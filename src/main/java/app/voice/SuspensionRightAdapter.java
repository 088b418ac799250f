package app.voice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtavio.latte_ec.my.bean.XfcBean;

import java.util.List;

import res.IdRes;
import res.LayoutIds;

public class SuspensionRightAdapter extends BaseAdapter {
    public Context context;
    public List<XfcBean> items;
    public SuspensionRightAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getCount() {
        return null == items?0:items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RightViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(LayoutIds.item_suspension_right_two_adapter, null);
            viewHolder = new RightViewHolder();
            viewHolder.titleText = view.findViewById(IdRes.tv_title);
            view.setTag(viewHolder);
        }else{
            viewHolder = (RightViewHolder) view.getTag();
        }

        viewHolder.titleText.setText(items.get(i).title);

        return view;
    }

    public List<XfcBean> getItems() {
        return items;
    }

    public void setItems(List<XfcBean> items) {
        this.items = items;
    }

    public class RightViewHolder{
        public TextView titleText;
    }
}
