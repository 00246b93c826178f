package androidx.lifecycle;

import extras.Extras;

public interface e_2 {
    Extras h();
}
