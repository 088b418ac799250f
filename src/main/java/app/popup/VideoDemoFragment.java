package app.popup;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.app.LatteToast;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.blankj.utilcode.util.StringUtils;

import res.IdRes;
import res.LayoutIds;

import codec.StringDecoder;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoDemoFragment extends LatteFragment {

    public VideoView videoView;

    public static VideoDemoFragment newInstance(){
       return new VideoDemoFragment();
    }


    @Override
    public Object setLayout() {
        return LayoutIds.fragment_viode_demo;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {

        videoView = $(IdRes.player);


        $(IdRes.fragment).setPadding(0, LatteCache.getStatusBarHeight(),0,0);
        //关闭
        $(IdRes.img_shutdown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pop();
            }
        });

        final StandardVideoController standardVideoController = new StandardVideoController(getContext());
        videoView.setVideoController(standardVideoController);

        //获取视频地址
        String url = LatteCache.getVideoUrlDemo();
        Log.i(StringDecoder.decode(""),StringDecoder.decode("")+url);
        if(StringUtils.isEmpty(url)){
            LatteToast.showError(getContext(),StringDecoder.decode(""));
            pop();
            return;
        }

        if (videoView != null && !StringUtils.isEmpty(url)) {

            videoView.setUrl(url);
            videoView.setLooping(true);//设置播放完结听否循环播放

            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
            videoView.start();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }
}
