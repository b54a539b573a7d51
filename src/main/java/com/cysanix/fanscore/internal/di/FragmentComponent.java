package com.cysanix.fanscore.internal.di;

public interface FragmentComponent {
}
