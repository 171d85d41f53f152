/*
 * Implements single-shot firearms. method_7836 either fires a loaded stack or starts a hold
 * through startLoading. method_7852 loads the stack when the hold has lasted exactly loadTime and
 * ammo is present, and fire clears the flag, damages the stack, traces blocks and then picks the
 * nearest entity the ray crosses before the first block hit. The only state kept between calls is
 * the boolean FIREARM_LOADED_COMPONENT on each stack, so each shot needs a fresh load. Subclasses
 * change ammo and sounds through the four getters, and the shown ones also replace method_7836
 * while reusing fire, startLoading and hasAmmo.
 */
package dev.cytabex.armaimperii.item.custom;

import dev.cytabex.armaimperii.component.ModComponents;
import dev.cytabex.armaimperii.damagetype.ModDamageTypes;
import dev.cytabex.armaimperii.item.ModItems;
import dev.cytabex.armaimperii.sound.ModSounds;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_7924;

/**
 * A single-shot firearm. A hold of exactly loadTime ticks loads it, and the next use fires a
 * hitscan shot along the view vector. The loaded state is stored as a data component on the stack.
 */
public class FirearmItem extends class_1792 {
	
	/**
	 * Tuning for each instance; in the shown code these are assigned only by the constructors.
	 */
	private int loadTime;
	private int cooldown;
	private float range;
	private float damage;
	private float knockback;
	private boolean useCooldown;

	/**
	 * The defaults equal the values ModItems passes for the arquebus.
	 */
	public FirearmItem(class_1792.class_1793 properties) {
		super(properties);
		loadTime = 60;
		cooldown = 340;
		range = 128f;
		damage = 25f;
		knockback = 2f;
		useCooldown = true;
	}
	
	public FirearmItem(class_1792.class_1793 properties, int loadTime, int cooldown, float range, float damage, float knockback, boolean useCooldown) {
		super(properties);
		this.loadTime = loadTime;
		this.cooldown = cooldown;
		this.range = range;
		this.damage = damage;
		this.knockback = knockback;
		this.useCooldown = useCooldown;
	}
	
	/**
	 * A stack without the component counts as unloaded. The method is static so
	 * FlintlockPistolitem can also test the stack in the other hand.
	 */
	public static boolean isLoaded(class_1799 stack) {
	    if (!stack.method_57826(ModComponents.FIREARM_LOADED_COMPONENT)) {
	        return false;
	    }
	    return stack.method_58694(ModComponents.FIREARM_LOADED_COMPONENT);
	}

	protected void setLoaded(class_1799 stack, boolean value) {
	    stack.method_57379(ModComponents.FIREARM_LOADED_COMPONENT, value);
	}
	
	/**
	 * Builds a stack from getAmmoItem, so an override of that getter changes which ammunition
	 * counts.
	 */
	protected boolean hasAmmo(class_1657 player) {
        return player.method_31548().method_7379(new class_1799(getAmmoItem()));
    }
	
	/**
	 * Scans slots from index 0 and takes one item from the first stack matching getAmmoItem, then
	 * stops; if no slot matches, nothing changes.
	 */
	protected void consumeAmmo(class_1657 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(getAmmoItem())) {
                stack.method_7934(1);
                break;
            }
        }
    }
	
	/**
	 * FlintlockPistolitem overrides this and the three sound getters; the base class and
	 * ArquebusItem use the arquebus ammo and sounds.
	 */
	public class_1792 getAmmoItem() {
		return ModItems.ARQUEBUS_AMMUNITION;
	}
	
	public class_3414 getStartLoadSound() {
		return ModSounds.ARQUEBUS_STARTLOADING;
	}
	
	public class_3414 getEndLoadSound() {
		return ModSounds.ARQUEBUS_FINISHLOADING;
	}
	
	public class_3414 getFireSound() {
		return ModSounds.ARQUEBUS_FIRE;
	}

    /**
     * The sound, the cleared flag and the stack damage happen on every shot. Particles, knockback,
     * damage and cooldown depend on an entity being found.
     */
    protected void fire(class_1937 world, class_1657 user, class_1799 stack, class_1268 hand) {
    	world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), getFireSound(), user.method_5634(), 1.0f, 1.0f);   
    	setLoaded(stack, false);   	

    	stack.method_7956(1, (class_3218) world, (class_3222) user,
                item -> user.method_20235(item, hand.method_73186()));
    	
      	class_243 startPos = user.method_33571();
        class_243 viewVector = user.method_5828(1.0F);
        // Example: with range 128 the ray reaches 128 blocks from the eye along the look
        // direction.
        class_243 endPos = startPos.method_1019(viewVector.method_1021(range));
        
        // The block trace runs first so that its hit point can cap how far away an entity may be.
        class_3965 blockHitResult = world.method_17742(new class_3959(startPos, endPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, user));

        // Entities behind the first block hit are out of reach
        class_243 effectiveEndPos = endPos;
        if (blockHitResult.method_17783() != class_239.class_240.field_1333) {
            effectiveEndPos = blockHitResult.method_17784();
        }
        
        // For example, a wall 10 blocks ahead gives 100, so only entities whose clip point is
        // under 100 squared units from the eye count.
        double maxDistSqr = startPos.method_1025(effectiveEndPos);
        // The search box spans the full range along the view and is grown by 1 on each side; it is
        // not cut short at the block hit, because maxDistSqr already enforces that limit.
        class_238 box = user.method_5829().method_18804(viewVector.method_1021(range)).method_1014(1.0);

        class_1297 pointedEntity = null;
        double closestDistanceSqr = maxDistSqr;
        
        for (class_1297 entity : world.method_8333(user, box, e -> !e.method_7325() && e.method_5863())) {
            float inflation = 0.3F; 
            // For example, with method_5871 at 0, an entity 0.6 wide is hit anywhere inside a box
            // 1.2 wide, since 0.3 is added on each side.
            class_238 hitBox = entity.method_5829().method_1014(inflation + entity.method_5871());
            
            // The clip uses the full segment to endPos; entities beyond a wall are removed by the
            // distance test below instead.
            Optional<class_243> hitClip = hitBox.method_992(startPos, endPos);

            if (hitClip.isPresent()) {
                double distanceToEntitySqr = startPos.method_1025(hitClip.get());
                
                // Strict less-than keeps the first entity found when distances tie. It also
                // rejects an entity exactly at the block-hit distance.
                if (distanceToEntitySqr < closestDistanceSqr) {
                    pointedEntity = entity;
                    closestDistanceSqr = distanceToEntitySqr;
                }
            }
        }

        // A miss, or a world that is not a class_3218, skips everything below, including the
        // cooldown.
        if (pointedEntity != null && world instanceof class_3218 level) {
        	level.method_65096(
                    class_2398.field_11251, 
                    startPos.field_1352, startPos.field_1351, startPos.field_1350, 
                    20,
                    0, 0, 0,
                    0.15F
                );

            level.method_14199(
                    class_2398.field_11205, 
                    true, true,
                    pointedEntity.method_23317(), 
                    pointedEntity.method_23318(), 
                    pointedEntity.method_23321(), 
                    75,
                    0, 0, 0,
                    0.75
                );

            // The push is the view vector scaled by knockback, for example 2 for the arquebus.
            pointedEntity.method_18799(viewVector.method_1021(knockback));
             
            // The user is passed as both entities of the damage source, and the type is looked up
            // by the key of ModDamageTypes.FIREARM_DAMAGE.
            class_1282 source = new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_10223(ModDamageTypes.FIREARM_DAMAGE.method_29177()).get(), user, user);
            pointedEntity.method_64397(level, source, damage);
            
            // With useCooldown false, as for the pistol, the cooldown value is ignored; the
            // arquebus gets 340 after a hit.
            if (useCooldown) {
            	user.method_7357().method_62835(stack, cooldown);
            }
        }  
    }
    
    /**
     * Only the sound depends on method_8608; method_6019 runs whatever it returns.
     */
    protected void startLoading(class_1937 world, class_1657 user, class_1268 hand) {
    	if (!world.method_8608()) {
   	 		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), this.getStartLoadSound(), 
   	 				user.method_5634(), 1.0f, 1.0f);    			
    	}
    	
    	user.method_6019(hand);
    }

	/**
	 * Firing needs method_8608 to be false, so where it is true a loaded stack falls through to
	 * the ammo check and startLoading. A method_68878 user skips the ammo check.
	 */
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        if (isLoaded(stack) && !world.method_8608()) {
            this.fire(world, user, stack, hand);
            return class_1269.field_5812;
        }
        
        if (!hasAmmo(user) && !user.method_68878()) {
            return class_1269.field_5814;
        }
        
        startLoading(world, user, hand);
        
        return class_1269.field_21466;
	}
	
	@Override
    public void method_7852(class_1937 level, class_1309 livingEntity, class_1799 itemStack, int timeLeft) {
        if (!level.method_8608()) {
            if (livingEntity instanceof class_1657 player) {
                // Example: with the 72000 max use time and the pistol's loadTime of 100, timeLeft
                // must be 71900.
                int duration = this.method_7881(itemStack, livingEntity) - timeLeft;
                
                // For example, the arquebus loadTime of 60 needs timeLeft to be exactly 71940; any
                // other value does nothing, so a load can happen at most once per hold.
                if (duration == loadTime) {                  
                    // An already loaded stack is left as it is and no ammo is taken. A
                    // method_68878 player loads without ammo, and nothing is consumed.
                    if ((hasAmmo(player) || player.method_68878()) && !isLoaded(itemStack)) {
                    	level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), this.getEndLoadSound(), 
            	 				player.method_5634(), 1.0f, 1.0f);
                    	
                    	if (!player.method_68878()) {
                            consumeAmmo(player);                    		
                    	}

                        setLoaded(itemStack, true);
                    }
                }
            }
        }
    }
	
	@Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        // method_7852 measures duration from this 72000.
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8947;
    }
    
    @Override
    public boolean method_7838(class_1799 stack) {
        return false;
    }
    
    @Override
    public void method_67187(class_1799 itemStack, class_1792.class_9635 context, class_10712 display, Consumer<class_2561> textComponent, class_1836 type) {
        // Adds one line per stack: the loaded or unloaded translation key, chosen by isLoaded and
        // styled with class_124.field_1065.
        textComponent.accept(class_2561.method_43471(isLoaded(itemStack) ? "tooltip.arma-imperii.loaded" : "tooltip.arma-imperii.unloaded")
                .method_27692(class_124.field_1065));
    }
}
