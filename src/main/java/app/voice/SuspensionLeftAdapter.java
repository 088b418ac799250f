package app.voice;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtavio.latte_ec.my.bean.XfcBeanList;

import java.util.List;

import res.IdRes;
import res.LayoutIds;

import codec.StringDecoder;

public class SuspensionLeftAdapter extends BaseAdapter {
    public Context context;
    public List<XfcBeanList> items;

    public SuspensionLeftAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return null == items ? 0 : items.size();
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
        LeftViewHolder viewHolder = null;
        if (null == view) {
            view = LayoutInflater.from(context).inflate(LayoutIds.item_suspension_left_adapter, null);
            viewHolder = new LeftViewHolder();
            viewHolder.typeText = view.findViewById(IdRes.tv_type);
            view.setTag(viewHolder);
        } else {
            viewHolder = (LeftViewHolder) view.getTag();
        }

        if (items.get(i).isSelect) {
            viewHolder.typeText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
        } else {
            viewHolder.typeText.setBackground(null);
        }
        viewHolder.typeText.setText(items.get(i).name);

        return view;
    }

    public void setItems(List<XfcBeanList> items) {
        if (null != this.items && this.items != items && this.items.size() > 0) {
            this.items.clear();
        }
        this.items = items;
    }

    public class LeftViewHolder {
        public TextView typeText;
    }
}
