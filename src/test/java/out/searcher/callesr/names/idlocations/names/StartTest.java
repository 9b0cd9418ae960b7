package out.searcher.callesr.names.idlocations.names;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

public class StartTest extends AppTestBase {
	@Test
	public void freshInstallFillsCodesAndOpensHome() throws Exception {
		Activity splash = runSplash();
		follow(splash, Foto_HomeActivity.class);
		java.util.List india = new IsdCodeLookup(app).findCountryCodes("India");
		assertEquals(1, india.size());
		assertEquals(91, ((CodeEntry) india.get(0)).getCode());
		assertEquals(2, new IsdCodeLookup(app).findByIsdCode("1").size());
	}
}
