package com.rallemex.rallemex.coupon;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Prefixes one term with a bullet entity and three spaces. For example, "X" gives
 * "<span>&#x25CF;</span>   X".
 */
public final class BulletFormatter extends Lambda<CharSequence> implements Function1<String,CharSequence> {

	public static final BulletFormatter INSTANCE = new BulletFormatter();

	public BulletFormatter() {
		super(1);
	}

	@Override
	public final CharSequence invoke(String bulletText) {
		return "<span>&#x25CF;</span>   " + bulletText;
	}

}
