/*
 * Result of one hit from PlanUtils.getNewHert: truncated damage plus one HertModeEnum code. Both
 * fields default to 0, which is NORMAL.
 */
package game.pk.vo;

public class RetObj {
	private int dmg;
	private int hertMode;

	public RetObj() {
		super();
	}
	public RetObj(int dmg, int hertMode) {
		super();
		this.dmg = dmg;
		this.hertMode = hertMode;
	}
	public int getDmg() {
		return dmg;
	}
	/**
	 * Sets both fields together; the miss path uses it to report 0 damage.
	 */
	public void setRetObj(int dmg,int hertMode) {
		this.dmg = dmg;
		this.hertMode = hertMode;
	}
	public int getHertMode() {
		return hertMode;
	}
	/**
	 * Maps a mode code to its display label; any code outside the four constants gives an empty
	 * string.
	 */
	public String getHertModeName() {
		String  name ="";
		if(hertMode == HertModeEnum.HERT_MODE_NORMAL) {
			name = "普通";
		}else if(hertMode == HertModeEnum.HERT_MODE_MISS) {
			name = "闪避";
		}else if(hertMode == HertModeEnum.HERT_MODE_CRITIAL) {
			name = "暴击";
		}else if(hertMode == HertModeEnum.HERT_MODE_IGNORE){
			name = "破甲";
		}
		return name;
	}
	public void setDmg(int dmg) {
		this.dmg = dmg;
	}
	public void setHertMode(int hertMode) {
		this.hertMode = hertMode;
	}
	
}
