// Stand-in for XXPermissions' OnPermission callback (not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** Called with the granted permissions; isAll is true when every requested one is granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Called with the refused permissions; quick is true when the system will not ask again. */
    void noPermission(List<String> denied, boolean quick);
}
