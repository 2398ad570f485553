// Stand-in for the work-scheduling library's periodic work request and its builder (shrunk names b.q.n, b.q.n.a_2).
package b.q;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class n {
    public final UUID id;
    public final b.q.a.c.n spec;

    public n(a_2 builder) {
        id = builder.b;
        spec = builder.c;
    }

    public static class a_2 {
        /** Whether backoff criteria were set. */
        public boolean a;
        public UUID b = UUID.randomUUID();
        public b.q.a.c.n c;

        public a_2(Class<?> workerClass, long interval, TimeUnit unit) {
            // No 15-minute floor here, whereas WorkManager raises shorter periodic intervals to 15
            // minutes.
            c = new b.q.a.c.n(b.toString(), workerClass.getName(), unit.toMillis(interval));
        }
    }
}
