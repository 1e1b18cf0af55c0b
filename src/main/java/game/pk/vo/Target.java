/*
 * Holds the stats of the side being hit. The constructor stores the raw values and then picks a
 * multiplier, param, from reborn and level bands. Only dodge and antiCriticalHit are scaled by
 * param and truncated when read. pmdef, harmReduction, level and type come back as stored.
 * PlanUtils treats dodge and antiCriticalHit as points on a 10000 scale and harmReduction as a
 * percent. type picks the damage formula: 1 and 4 use a ratio of attack to defense, and other
 * values use a stepped table. type and param are public, so other code can change them directly.
 */
package game.pk.vo;

public class Target {
	/**
	 * Every field is set before the switch because the bands read getLevel().
	 */
	public Target(int reborn,int level, int pmdef, int dodge, int harmReduction, int antiCriticalHit,int type) {
		this.reborn = reborn;
		this.level = level;
		this.pmdef = pmdef;
		this.dodge = dodge;
		this.harmReduction = harmReduction;
		this.antiCriticalHit = antiCriticalHit;
		this.type = type;
		
		// Reborn 0, reborn 1 and any other value each split at levels 61, 81, 91 and 101. Every
		// branch assigns LEVEL_PARAM, so param always ends at 1.
		switch (this.reborn) {
		case 0:
			if(getLevel() < 61) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 81) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 91) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 101) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else {
				this.param = HertModeEnum.LEVEL_PARAM;
			}
			break;
		case 1:
			if(getLevel() < 61) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 81) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 91) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 101) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else {
				this.param = HertModeEnum.LEVEL_PARAM;
			}
			break;
		default:
			if(getLevel() < 61) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 81) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 91) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 101) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else {
				this.param = HertModeEnum.LEVEL_PARAM;
			}
			break;
		}
	}
	/** 角色等级  **/
	private int level;
	/** 物理防御  **/
	private int pmdef;
	/** 闪避  **/
	private int dodge;
	/** 减伤百分比  **/
	private int harmReduction;
	/** 防暴率  **/
	private int antiCriticalHit;
	
	/** 类型 **/
	public int type;
    
	/** 参数 **/
	public double param = 1;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
	/**
	 * Returned unscaled. PlanUtils copies it into a local before any defense-ignore zeroing, so
	 * this value is never changed by a hit.
	 */
	public int getPmdef() {
		return pmdef;
	}

	public void setPmdef(int pmdef) {
		this.pmdef = pmdef;
	}

	/**
	 * Unscaled percent: PlanUtils multiplies damage by (100 - this)/100.
	 */
	public int getHarmReduction() {
		return harmReduction;
	}

	public void setHarmReduction(int harmReduction) {
		this.harmReduction = harmReduction;
	}

	/**
	 * Scaled by param. At 10000 the critical chance factor in PlanUtils becomes 0, so no critical
	 * can land.
	 */
	public int getAntiCriticalHit() {
		return (int) (antiCriticalHit*param);
	}

	public void setAntiCriticalHit(int antiCriticalHit) {
		this.antiCriticalHit = antiCriticalHit;
	}

	/**
	 * Scaled by param; each point of dodge cancels one point of hit in the miss check.
	 */
	public int getDodge() {
		return (int) (dodge*param);
	}

	public void setDodge(int dodge) {
		this.dodge = dodge;
	}

	/**
	 * 1 and 4 select the ratio formula and change how a defense-ignore works.
	 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	private int reborn;

	public int getReborn() {
		return reborn;
	}

	/**
	 * Changing reborn after construction leaves param as it was.
	 */
	public void setReborn(int reborn) {
		this.reborn = reborn;
	}
}
