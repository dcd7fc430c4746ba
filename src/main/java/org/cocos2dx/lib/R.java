package org.cocos2dx.lib;

public final class R {
	
	public static final class drawable {
        public static final int adclear = 0x7f020000;
	}
}
