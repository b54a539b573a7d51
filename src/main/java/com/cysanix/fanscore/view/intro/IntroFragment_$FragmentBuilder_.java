/*
 * Collects an intro slide's header, body and image into a Bundle under the keys that
 * IntroFragment_ reads back, then builds an IntroFragment_ carrying that Bundle; each setter
 * returns the builder for chaining.
 */
package com.cysanix.fanscore.view.intro;

import org.androidannotations.api.builder.FragmentBuilder;

public class IntroFragment_$FragmentBuilder_
    extends FragmentBuilder<IntroFragment_$FragmentBuilder_, IntroFragment>
{


    @Override
    public IntroFragment build() {
        IntroFragment_ fragment_ = new IntroFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public IntroFragment_$FragmentBuilder_ header(String header) {
        args.putString("header", header);
        return this;
    }

    public IntroFragment_$FragmentBuilder_ body(String body) {
        args.putString("body", body);
        return this;
    }

    public IntroFragment_$FragmentBuilder_ imageResource(int imageResource) {
        args.putInt("imageResource", imageResource);
        return this;
    }

}
