package app.popup;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ui.view.NoSwipeViewPager;

import java.util.ArrayList;
import java.util.List;

import res.IdRes;
import res.LayoutIds;
import codec.StringDecoder;

public class VoiceTextFragment extends LatteFragment implements View.OnClickListener{

    public TextView tvVoiceChanger,tvToText;

    public ImageView imgWz,imgYy;

    public NoSwipeViewPager viewPager;

    public List<LatteFragment> fragmentList;

    public int mPosition = 0;//0是语音变声 1是文字转语音

    public static VoiceTextFragment newInstance(int position) {
        VoiceTextFragment fragment = new VoiceTextFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(""), position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_voicetext;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {

        mPosition = getArguments().getInt(StringDecoder.decode(""));

        FrameLayout tit = $(IdRes.framelayout_tit) ;
        tit.setPadding(0, LatteCache.getStatusBarHeight(),0,0);
        tit.setOnClickListener(this);

        tvVoiceChanger = $(IdRes.tv_voice_changer);
        imgWz = $(IdRes.img_wz);
        imgYy = $(IdRes.img_yy);
        tvVoiceChanger.setOnClickListener(this);

        tvToText = $(IdRes.tv_to_text);
        tvToText.setOnClickListener(this);


        viewPager = $(IdRes.viewPager);
        fragmentList = new ArrayList<>();
        fragmentList.add(new VoiceRecordFragment());
        fragmentList.add(new TextToVoiceFragment());



    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        viewPager.setAdapter(new VoicePagerAdapter(getChildFragmentManager(),fragmentList));
        viewPager.setCanSwipe(false);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setCurrentItem(mPosition);
        if(mPosition == 0){
            showVoiceChanger();
        }else {
            showTextToVoice();
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == IdRes.tv_voice_changer) {
            showVoiceChanger();

        } else if (id == IdRes.tv_to_text) {
            showTextToVoice();

        } else if (id == IdRes.framelayout_tit) {
            pop();
        }
        hideKeyboard();
    }

    public class VoicePagerAdapter extends FragmentPagerAdapter {


        public List<LatteFragment> fragments;

        public VoicePagerAdapter(FragmentManager fm, List<LatteFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public LatteFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    public final void setCurrentPage(int index) {
        viewPager.setCurrentItem(index, true);

    }

    /**
     * 语音变声 tab
     */
    public final void showVoiceChanger() {
        tvVoiceChanger.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvVoiceChanger.setTextSize(18);
        tvVoiceChanger.setTextColor(Color.parseColor(StringDecoder.decode("")));
        imgYy.setVisibility(View.VISIBLE);
        imgWz.setVisibility(View.INVISIBLE);

        tvToText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvToText.setTextSize(16);
        tvToText.setTextColor(Color.parseColor(StringDecoder.decode("")));

        setCurrentPage(0);
    }

    /**
     * 文字转语音 tab
     */
    public final void showTextToVoice() {
        tvToText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvToText.setTextSize(18);
        tvToText.setTextColor(Color.parseColor(StringDecoder.decode("")));
        imgYy.setVisibility(View.INVISIBLE);
        imgWz.setVisibility(View.VISIBLE);

        tvVoiceChanger.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvVoiceChanger.setTextSize(16);
        tvVoiceChanger.setTextColor(Color.parseColor(StringDecoder.decode("")));

        setCurrentPage(1);
    }


}
