package com.obtavio.latte_ec.index.pop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.index.bean.PackageBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import adapter.PackageListAdapter;

import res.IdRes;
import res.LayoutIds;

import codec.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class AppAllPop extends BasePopupWindow {
    public LatteFragment fragment;

    public AppAllPop(Context context, LatteFragment fragment) {
        super(context);
        setContentView(onCreateContentView());
        this.fragment = fragment;
        setPopupGravity(Gravity.BOTTOM);
        initRecyclerView();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().fromY(1f).toY(0f).duration(450)).toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().fromY(0f).toY(1f).duration(450)).toDismiss();
    }

    public View onCreateContentView() {
        return createPopupById(LayoutIds.pop_app_all);
    }

    public final void initRecyclerView() {
        RecyclerView recyclerView = findViewById(IdRes.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        PackageListAdapter packageListAdapter = new PackageListAdapter();
        recyclerView.setAdapter(packageListAdapter);
        packageListAdapter.setNewData(getLaunchableApps(getContext(), false));
        packageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View itemView, int position) {
                PackageBean item = (PackageBean) adapter.getData().get(position);
                PackageManager packageManager = AppAllPop.this.fragment.getCurrentActivity().getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage(item.packageName);     //直接定位包名称
                AppAllPop.this.fragment.startActivity(intent);
            }
        });
        findViewById(IdRes.imgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Lists the non-system apps matched by the query intent;
     * returns an empty list when isContainsSystem is true.
     */
    public static List<PackageBean> getLaunchableApps(Context context, boolean isContainsSystem) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(StringDecoder.decode(""));
        intent.addCategory(StringDecoder.decode(""));
        final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        final List<PackageBean> packageList = new ArrayList<>();
        if (!isContainsSystem) {
            for (int i = 0; i < list.size(); i++) {
                final ResolveInfo resolveInfo = list.get(i);
                try {
                    if (isSystemApp(context, resolveInfo.activityInfo.packageName)
                    ) {
                        continue;
                    }
                    if (resolveInfo.activityInfo.packageName.equals(StringDecoder.decode(""))) {
                        continue;
                    }
                    final Drawable drawable = resolveInfo.activityInfo.applicationInfo.loadIcon(packageManager);
                    final String title = resolveInfo.activityInfo.applicationInfo.loadLabel(packageManager).toString();
                    final String packageArg = resolveInfo.activityInfo.packageName;
                    packageList.add(new PackageBean(title, packageArg, drawable));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return packageList;
    }

    /**
     * 判断指定应用程序是否是系统应用
     */
    public static boolean isSystemApp(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        //根据包名，返回指定应用程序的信息。
        PackageInfo pi = pm.getPackageInfo(packageName, 0);
        ApplicationInfo appInfo = pi.applicationInfo;
        return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
    }
}
