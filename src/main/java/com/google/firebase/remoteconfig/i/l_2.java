package com.google.firebase.remoteconfig.i;

import d.b.f.q;

import java.io.IOException;

/**
 * A message with an int field (tag 8, varint), a 64-bit fixed field (tag 17) and a string field
 * (tag 26); bits 1, 2 and 4 of g record which of them were set.
 */
public final class l_2 extends d.b.f.i_2<l_2, l_2.a> implements m_2 {
    /**
     * Shared default instance; it is returned for IS_INITIALIZED, GET_DEFAULT_INSTANCE and after a
     * stream merge.
     */
    private static final l_2 k;
    private static volatile q<l_2> l;
    private int g;
    private String j = "";
    private int h;
    private long i;

    public static final class a extends d.b.f.i_2.b_2<l_2, a> implements m_2 {
        private a() {
            super(l_2.k);
        }
    }

    private l_2() {
    }

    static {
        l_2 instance = new l_2();
        k = instance;
        // Runs g() on the default instance once, while the class loads.
        instance.g();
    }

    public static q<l_2> n() {
        return k.d();
    }

    @Override
    protected final Object a(d.b.f.i_2.j_2 methodToInvoke, Object arg0, Object arg1) {
        d.b.f.i_2.k_2 visitor;
        l_2 other;
        d.b.f.i_2.c_2<l_2> newParser;
        switch (methodToInvoke) {
            case IS_INITIALIZED:
                return k;
            case VISIT:
                visitor = (d.b.f.i_2.k_2) arg0;
                other = (l_2) arg1;
                // Each field is merged together with its presence flag, so the visitor can tell an
                // unset field from one set to its default value.
                this.h = visitor.a(l(), this.h, other.l(), other.h);
                this.i = visitor.a(j(), this.i, other.j(), other.i);
                this.j = visitor.a(k(), this.j, other.k(), other.j);
                // Presence bits are OR-ed only for this visitor, so a merge keeps the bits set on
                // either side.
                if (visitor == d.b.f.i_2.i_3.a) {
                    this.g |= other.g;
                }
                return this;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new a();
            case GET_PARSER:
                // Double-checked lazy creation; l is volatile, so a thread that sees it non-null
                // sees a fully built parser.
                if (l == null) {
                    synchronized (l_2.class) {
                        if (l == null) {
                            newParser = new d.b.f.i_2.c_2<>(k);
                            l = newParser;
                        }
                    }
                }
                return l;
            case GET_DEFAULT_INSTANCE:
                return k;
            case NEW_MUTABLE_INSTANCE:
                return new l_2();
            case MERGE_FROM_STREAM:
                d.b.f.e_2 input = (d.b.f.e_2) arg0;
                d.b.f.g_2 extensionRegistry = (d.b.f.g_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 marks end of input; any other tag is the field number shifted
                        // left by three, plus the wire type.
                        int tag = input.q();
                        if (tag != 0) {
                            // Field 1 as a varint: (1 << 3) | 0 = 8.
                            if (tag == 8) {
                                this.g |= 1;
                                this.h = input.g();
                            } else {
                                // Field 2 as a fixed 64-bit value: (2 << 3) | 1 = 17.
                                if (tag == 17) {
                                    this.g |= 2;
                                    this.i = input.f();
                                } else {
                                    // Field 3 as length-delimited: (3 << 3) | 2 = 26.
                                    if (tag == 26) {
                                        String s = input.o();
                                        this.g |= 4;
                                        this.j = s;
                                    } else if (!a(tag, input)) {
                                        done = true;
                                    }
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (d.b.f.k_2 e) {
                        // The partly filled message is attached to the exception before it is
                        // rethrown unchecked.
                        e.a(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // A plain I/O failure is wrapped in the same exception type so callers
                        // handle a single kind of failure.
                        d.b.f.k_2 invalidProtocolBufferException = new d.b.f.k_2(e2.getMessage());
                        invalidProtocolBufferException.a(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return k;
    }

    public boolean j() {
        return (this.g & 2) == 2;
    }

    public boolean k() {
        return (this.g & 4) == 4;
    }

    public boolean l() {
        return (this.g & 1) == 1;
    }
}
