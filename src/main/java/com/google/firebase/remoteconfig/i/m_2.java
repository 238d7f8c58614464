package com.google.firebase.remoteconfig.i;

import d.b.f.o;

/**
 * Marker interface shared by l_2 and its builder.
 */
public interface m_2 extends o {
}
