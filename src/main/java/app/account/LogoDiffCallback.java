package app.account;

import com.rendalix.locky_offline.repository.network.WebsiteLogo;

public final class LogoDiffCallback extends p.v.d.q_2.d {

    /**
     * a compares whole logos and b only their domains, so logos sharing a domain but differing
     * elsewhere match in b only.
     */
    @Override
    public boolean a(Object o, Object o1) {
		WebsiteLogo oldItem = (WebsiteLogo) o;
		WebsiteLogo newItem = (WebsiteLogo) o1;
		m.w.c.i.e(oldItem, "oldItem");
		m.w.c.i.e(newItem, "newItem");
		return m.w.c.i.a(oldItem, newItem);
    }

    @Override
    public boolean b(Object o, Object o1) {
        WebsiteLogo oldItem = (WebsiteLogo) o;
        WebsiteLogo newItem = (WebsiteLogo) o1;
        m.w.c.i.e(oldItem, "oldItem");
        m.w.c.i.e(newItem, "newItem");
        return m.w.c.i.a(oldItem.getDomain(), newItem.getDomain());
    }
}
