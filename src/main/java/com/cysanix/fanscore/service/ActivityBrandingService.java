/*
 * Fills activity image views with sponsor branding, decoding the sponsor's Base64 image when there
 * is one and otherwise falling back to Picasso-loaded defaults. setPicassoInstance must be called
 * before either method reaches a fallback branch, because those branches use the picasso field.
 */
package com.cysanix.fanscore.service;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.util.ColorUtil;
import com.cysanix.fanscore.internal.util.ImageUtil;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.service.response.activity.model.FanActivityType;
import com.cysanix.fanscore.synergy.R;
import com.squareup.picasso.Picasso;

public class ActivityBrandingService {

    private Picasso picasso;

    public void setPicassoInstance(Picasso picasso) {
        this.picasso = picasso;
    }

    public void setActivityBrandImage(ActivityResult result, ImageView brandImageView) {
        Bitmap image = ImageUtil.getBitmapFromBase64(result.getSponsorImage());

        if (image != null) {
            brandImageView.setImageBitmap(image);
            brandImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // A null bitmap selects the placeholder path: the activity type supplies both the
            // image and the background, the background is tinted through ColorUtil, and the image
            // is centred inside rather than cropped.
            FanActivityType type = result.getFanActivityType();

            picasso.load(type.getPlaceholderImage()).into(brandImageView);

            Drawable background = ContextCompat.getDrawable(
                brandImageView.getContext(),
                type.getPlaceholderBackground()
            );

            ColorUtil.tintDrawable(brandImageView.getContext(), background);

            brandImageView.setBackground(background);
            brandImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    public void setActivityBrandBanner(ActivityResult result, ImageView brandBannerImageView) {
        Bitmap brandLogo = ImageUtil.getBitmapFromBase64(result.getSponsorImageSmall());

        if (brandLogo != null) {
            brandBannerImageView.setImageBitmap(brandLogo);

            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as a colour without the leading #; a null colour leaves the current background.
            String brandBannerColour = result.getSponsorColour();

            if (brandBannerColour != null) {
                brandBannerImageView.setBackgroundColor(Color.parseColor(brandBannerColour));
            }
        } else {
            picasso.load(R.drawable.fanscore_brand_logo).into(brandBannerImageView);
        }
    }
}
