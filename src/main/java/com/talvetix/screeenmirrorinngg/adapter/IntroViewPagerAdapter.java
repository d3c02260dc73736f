/*
 * Builds the pages of an intro ViewPager from a list of ModelGuide entries, inflating one
 * GuideLayoutBinding per page. A page whose title is "AdsView" shows a full-screen native ad area
 * in place of the guide, and only the first page can also carry a big native ad, gated by a value
 * in AdsVariable. Every page fills its title, message, image and indicator, sizes its images and
 * plays a swipe hint through Glide. The button on each page calls ClickButton with that page's
 * position and shows the done string on the last page and the next string on the others.
 */
package com.talvetix.screeenmirrorinngg.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.ads.AdsNativeBigUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsNativeFullUtils;
import com.talvetix.screeenmirrorinngg.ads.AdsVariable;
import com.talvetix.screeenmirrorinngg.databinding.GuideLayoutBinding;
import com.talvetix.screeenmirrorinngg.model.ModelGuide;
import com.talvetix.screeenmirrorinngg.myutils.HelperResizer;

import java.util.List;

public class IntroViewPagerAdapter extends PagerAdapter {
    List<ModelGuide> arraylist;
    ClickButton clickButton;
    Activity mContext;

    public interface ClickButton {
        void click(int position);
    }

    public IntroViewPagerAdapter(Activity context, List<ModelGuide> listScreenItems, ClickButton clickButton) {
        mContext = context;
        arraylist = listScreenItems;
        this.clickButton = clickButton;
    }

    @Override
    public int getCount() {
        return arraylist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page's root view as its key object, so a view belongs to a
        // page only when it is that same object.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup parent, int position, Object object) {
        // Removes the root view that instantiateItem added to the container for this page.
        parent.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the root is added to the pager at the end of this method.
        GuideLayoutBinding binding = GuideLayoutBinding.inflate(inflater);

        // "AdsView" pages show a full screen native ad instead of the guide
        if (arraylist.get(position).getTitle().equals("AdsView")) {
            binding.fullScreenRl.setVisibility(View.VISIBLE);
            binding.introGuidRl.setVisibility(View.GONE);

            // A fresh AdsNativeFullUtils is made for each ad page, and its rounded background is
            // applied before the ad request.
            AdsNativeFullUtils utils = new AdsNativeFullUtils(mContext);
            binding.mainNativeFull.constraintAds.setBackground(utils.getRoundRectForBg());

            // The shimmer runs while the ad loads; the callbacks below either reveal the ad and
            // hide the shimmer, or hide the whole ad block when loading fails.
            binding.mainNativeFull.getRoot().setVisibility(View.VISIBLE);
            binding.mainNativeFull.shimmerEffect.startShimmer();
            utils.callAdMobNative(AdsVariable.adsPreloadUtilsIntro, binding.mainNativeFull.nativeView1.flNativeAds, AdsVariable.native_intro_full_screen, mContext, new AdsNativeFullUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    binding.mainNativeFull.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNativeFull.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    binding.mainNativeFull.getRoot().setVisibility(View.GONE);
                }
            });

        } else {
            binding.introGuidRl.setVisibility(View.VISIBLE);
            binding.fullScreenRl.setVisibility(View.GONE);
        }

        // Only page 0 can show the big native ad; every other page hides that block.
        if (position == 0) {
            // When native_intro_big_1 equals "11", the branch below is skipped and the big ad
            // block is hidden instead.
            if (!AdsVariable.native_intro_big_1.equals("11")) {
                AdsNativeBigUtils utils = new AdsNativeBigUtils(mContext);
                binding.mainNative.constraintAds.setBackground(utils.getRoundRectForBg());

                        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.startShimmer();
                        utils.callAdMobNative(AdsVariable.adsPreloadUtilsIntroBig1, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_intro_big_1, mContext, new AdsNativeBigUtils.AdsInterface() {
                            @Override
                            public void nextActivity() {
                                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                            }

                            @Override
                            public void loadToFail() {

                                binding.mainNative.getRoot().setVisibility(View.GONE);
                            }
                        });

            } else {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }

        } else {
            binding.mainNative.getRoot().setVisibility(View.GONE);

        }

        // Text and images are set for every page, ad pages included.
        binding.introTitle.setText(arraylist.get(position).getTitle());
        binding.introDescription.setText(arraylist.get(position).getMessage());
        binding.introImg.setImageResource(arraylist.get(position).getImage());
        binding.indicatorImg.setImageResource(arraylist.get(position).getIndicatorImage());

        HelperResizer.getheightandwidth(mContext);

        HelperResizer.setSize(binding.introImg, 846, 761, true);
        HelperResizer.setSize(binding.indicatorImg, 200, 40, true);
        HelperResizer.setSize(binding.swipeImage, 200, 200, true);

        Glide.with(mContext).load(R.drawable.swipe_intro).into(binding.swipeImage);


        // Last-page check: with 4 pages, position 3 gets the done text and hides the swipe hint,
        // while positions 0 to 2 get the next text and show it.
        if (arraylist.size() - 1 == position) {
            binding.nextText.setText(mContext.getResources().getString(R.string.acttutorials_donebtn));
            binding.swipeImage.setVisibility(View.INVISIBLE);
        } else {
            binding.nextText.setText(mContext.getResources().getString(R.string.acttutorials_nextbtn));
            binding.swipeImage.setVisibility(View.VISIBLE);
        }

        // The owner receives this page's position when its button is tapped.
        binding.nextText.setOnClickListener(v -> clickButton.click(position));
        // The page view has to be added to the container here; the returned root is what
        // isViewFromObject and destroyItem receive later.
        parent.addView(binding.getRoot());
        return binding.getRoot();
    }
}
