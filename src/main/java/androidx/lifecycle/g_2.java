package androidx.lifecycle;

import scheduling.Task;

public abstract class g_2 implements Task {
}
