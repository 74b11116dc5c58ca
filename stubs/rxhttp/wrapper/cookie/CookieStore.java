// Stand-in for RxHttp's CookieStore (not served): an okhttp3.CookieJar that keeps the cookies of
// responses, hands the unexpired matching ones to requests, and keeps them in a file, one a line.
package rxhttp.wrapper.cookie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File file;
    private final List<Cookie> cookies = new ArrayList<>();

    /**
     * This stub keeps every cookie in the one file given, one tab-separated line each, and a
     * missing or unreadable file leaves the store empty; RxHttp's CookieStore instead takes a
     * directory and keeps its cookies in a disk cache there.
     */
    public CookieStore(File file) {
        this.file = file;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] f = line.split("\t", -1);
                Cookie.Builder builder = new Cookie.Builder().name(f[0]).value(f[1])
                        .expiresAt(Long.parseLong(f[2])).path(f[4]);
                if (f[5].equals("1")) builder.hostOnlyDomain(f[3]); else builder.domain(f[3]);
                if (f[6].equals("1")) builder.secure();
                if (f[7].equals("1")) builder.httpOnly();
                cookies.add(builder.build());
            }
        } catch (IOException e) {
            // No file yet: the store starts empty.
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            cookies.add(cookie);
        }
        write();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() <= now) {
                it.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private void write() {
        try (Writer writer = new FileWriter(file)) {
            for (Cookie c : cookies) {
                writer.write(c.name() + "\t" + c.value() + "\t" + c.expiresAt() + "\t" + c.domain() + "\t"
                        + c.path() + "\t" + (c.hostOnly() ? 1 : 0) + "\t" + (c.secure() ? 1 : 0) + "\t"
                        + (c.httpOnly() ? 1 : 0) + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
