package net.mcreator.flagsthatrepresentrehoisted.init;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAbuDhabiBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAfghanistan1987BlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAjmanDubaiBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAntiochPrincipalityBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArgentineConfederationBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustralianAntarcticTerritoryBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBanskaBystricaRegionBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBektashiOrderBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBratislavaBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBratislavaRegionBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrazilEmpireBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrazilUnitedStatesBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCyprusKingdomBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEdessaCountyBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFujairahBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGermanyAlliedOccupationBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHonduras2022BlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJabalShammarEmirateBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKomiVarBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKoreaPeoplesRepublicBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKosiceRegionBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLibya1977BlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLibyaNavalBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfListenbourgBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMatabelelandBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNitraRegionBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorwegianAntarcticDependenciesBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttomanSyriaBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPhilippinesFourthRepublicBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPresovRegionBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPuntlandBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRasAlKhaimahBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRifRepublicBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSanEscobarBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSeljukGreatEmpireBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSyria1980BlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTrebizondEmpireBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTrencinRegionBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTripoliCountyBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTrnavaRegionBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUmmAlQuwainBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVorarlbergBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWienerNeustadtBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfZilinaRegionBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/*
 * Block entity type registrations for the flag blocks: each flag gets a
 * DeferredHolder created through the shared register helper, which pairs a
 * flag's block with its block entity supplier.
 */
@EventBusSubscriber
public class FlagsThatRepresentModBlockEntities {
	/**
	 * This register must be declared before every holder below. Static fields initialise in
	 * textual order, so moving it lower would leave REGISTRY null when register() runs and throw
	 * during class loading. The namespace is combined with each name below to form the saved ID.
	 * Changing it renames every flag block entity, and flags already placed in existing worlds
	 * lose their block entity data.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "flags_that_represent");
	/**
	 * Each entry ties three things together: the registry name, the block from
	 * FlagsThatRepresentModBlocks, and the constructor of the matching entity class. The name is
	 * written into world saves, so renaming an entry orphans flags that are already placed. Two
	 * entries with the same name are rejected when the register fires. The holder's get() only
	 * works after registration has run, so it must not be called from static code.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfVorarlbergBlockEntity>> FLAG_OF_VORARLBERG = register("flag_of_vorarlberg", FlagsThatRepresentModBlocks.FLAG_OF_VORARLBERG, FlagOfVorarlbergBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfWienerNeustadtBlockEntity>> FLAG_OF_WIENER_NEUSTADT = register("flag_of_wiener_neustadt", FlagsThatRepresentModBlocks.FLAG_OF_WIENER_NEUSTADT, FlagOfWienerNeustadtBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfAustralianAntarcticTerritoryBlockEntity>> FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY = register("flag_of_australian_antarctic_territory", FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY, FlagOfAustralianAntarcticTerritoryBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfBektashiOrderBlockEntity>> FLAG_OF_BEKTASHI_ORDER = register("flag_of_bektashi_order", FlagsThatRepresentModBlocks.FLAG_OF_BEKTASHI_ORDER, FlagOfBektashiOrderBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfKomiVarBlockEntity>> FLAG_OF_KOMI_VAR = register("flag_of_komi_var", FlagsThatRepresentModBlocks.FLAG_OF_KOMI_VAR, FlagOfKomiVarBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfMatabelelandBlockEntity>> FLAG_OF_MATABELELAND = register("flag_of_matabeleland", FlagsThatRepresentModBlocks.FLAG_OF_MATABELELAND, FlagOfMatabelelandBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfPuntlandBlockEntity>> FLAG_OF_PUNTLAND = register("flag_of_puntland", FlagsThatRepresentModBlocks.FLAG_OF_PUNTLAND, FlagOfPuntlandBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfRifRepublicBlockEntity>> FLAG_OF_RIF_REPUBLIC = register("flag_of_rif_republic", FlagsThatRepresentModBlocks.FLAG_OF_RIF_REPUBLIC, FlagOfRifRepublicBlockEntity::new);
	/**
	 * The emirate entries follow the same rule as the rest. Each name and block belongs to exactly
	 * one flag, and no two entries share a block.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfAbuDhabiBlockEntity>> FLAG_OF_ABU_DHABI = register("flag_of_abu_dhabi", FlagsThatRepresentModBlocks.FLAG_OF_ABU_DHABI, FlagOfAbuDhabiBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfAjmanDubaiBlockEntity>> FLAG_OF_AJMAN_DUBAI = register("flag_of_ajman_dubai", FlagsThatRepresentModBlocks.FLAG_OF_AJMAN_DUBAI, FlagOfAjmanDubaiBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfFujairahBlockEntity>> FLAG_OF_FUJAIRAH = register("flag_of_fujairah", FlagsThatRepresentModBlocks.FLAG_OF_FUJAIRAH, FlagOfFujairahBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfRasAlKhaimahBlockEntity>> FLAG_OF_RAS_AL_KHAIMAH = register("flag_of_ras_al_khaimah", FlagsThatRepresentModBlocks.FLAG_OF_RAS_AL_KHAIMAH, FlagOfRasAlKhaimahBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfUmmAlQuwainBlockEntity>> FLAG_OF_UMM_AL_QUWAIN = register("flag_of_umm_al_quwain", FlagsThatRepresentModBlocks.FLAG_OF_UMM_AL_QUWAIN, FlagOfUmmAlQuwainBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfNorwegianAntarcticDependenciesBlockEntity>> FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES = register("flag_of_norwegian_antarctic_dependencies", FlagsThatRepresentModBlocks.FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES, FlagOfNorwegianAntarcticDependenciesBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfAfghanistan1987BlockEntity>> FLAG_OF_AFGHANISTAN_1987 = register("flag_of_afghanistan_1987", FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_1987, FlagOfAfghanistan1987BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfAntiochPrincipalityBlockEntity>> FLAG_OF_ANTIOCH_PRINCIPALITY = register("flag_of_antioch_principality", FlagsThatRepresentModBlocks.FLAG_OF_ANTIOCH_PRINCIPALITY, FlagOfAntiochPrincipalityBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfArgentineConfederationBlockEntity>> FLAG_OF_ARGENTINE_CONFEDERATION = register("flag_of_argentine_confederation", FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINE_CONFEDERATION, FlagOfArgentineConfederationBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfBrazilEmpireBlockEntity>> FLAG_OF_BRAZIL_EMPIRE = register("flag_of_brazil_empire", FlagsThatRepresentModBlocks.FLAG_OF_BRAZIL_EMPIRE, FlagOfBrazilEmpireBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfBrazilUnitedStatesBlockEntity>> FLAG_OF_BRAZIL_UNITED_STATES = register("flag_of_brazil_united_states", FlagsThatRepresentModBlocks.FLAG_OF_BRAZIL_UNITED_STATES, FlagOfBrazilUnitedStatesBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfCyprusKingdomBlockEntity>> FLAG_OF_CYPRUS_KINGDOM = register("flag_of_cyprus_kingdom", FlagsThatRepresentModBlocks.FLAG_OF_CYPRUS_KINGDOM, FlagOfCyprusKingdomBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfEdessaCountyBlockEntity>> FLAG_OF_EDESSA_COUNTY = register("flag_of_edessa_county", FlagsThatRepresentModBlocks.FLAG_OF_EDESSA_COUNTY, FlagOfEdessaCountyBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfGermanyAlliedOccupationBlockEntity>> FLAG_OF_GERMANY_ALLIED_OCCUPATION = register("flag_of_germany_allied_occupation", FlagsThatRepresentModBlocks.FLAG_OF_GERMANY_ALLIED_OCCUPATION, FlagOfGermanyAlliedOccupationBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfHonduras2022BlockEntity>> FLAG_OF_HONDURAS_2022 = register("flag_of_honduras_2022", FlagsThatRepresentModBlocks.FLAG_OF_HONDURAS_2022, FlagOfHonduras2022BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfJabalShammarEmirateBlockEntity>> FLAG_OF_JABAL_SHAMMAR_EMIRATE = register("flag_of_jabal_shammar_emirate", FlagsThatRepresentModBlocks.FLAG_OF_JABAL_SHAMMAR_EMIRATE, FlagOfJabalShammarEmirateBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfKoreaPeoplesRepublicBlockEntity>> FLAG_OF_KOREA_PEOPLES_REPUBLIC = register("flag_of_korea_peoples_republic", FlagsThatRepresentModBlocks.FLAG_OF_KOREA_PEOPLES_REPUBLIC, FlagOfKoreaPeoplesRepublicBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfLibya1977BlockEntity>> FLAG_OF_LIBYA_1977 = register("flag_of_libya_1977", FlagsThatRepresentModBlocks.FLAG_OF_LIBYA_1977, FlagOfLibya1977BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfOttomanSyriaBlockEntity>> FLAG_OF_OTTOMAN_SYRIA = register("flag_of_ottoman_syria", FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_SYRIA, FlagOfOttomanSyriaBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfPhilippinesFourthRepublicBlockEntity>> FLAG_OF_PHILIPPINES_FOURTH_REPUBLIC = register("flag_of_philippines_fourth_republic", FlagsThatRepresentModBlocks.FLAG_OF_PHILIPPINES_FOURTH_REPUBLIC, FlagOfPhilippinesFourthRepublicBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfSeljukGreatEmpireBlockEntity>> FLAG_OF_SELJUK_GREAT_EMPIRE = register("flag_of_seljuk_great_empire", FlagsThatRepresentModBlocks.FLAG_OF_SELJUK_GREAT_EMPIRE, FlagOfSeljukGreatEmpireBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfSyria1980BlockEntity>> FLAG_OF_SYRIA_1980 = register("flag_of_syria_1980", FlagsThatRepresentModBlocks.FLAG_OF_SYRIA_1980, FlagOfSyria1980BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfTrebizondEmpireBlockEntity>> FLAG_OF_TREBIZOND_EMPIRE = register("flag_of_trebizond_empire", FlagsThatRepresentModBlocks.FLAG_OF_TREBIZOND_EMPIRE, FlagOfTrebizondEmpireBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfTripoliCountyBlockEntity>> FLAG_OF_TRIPOLI_COUNTY = register("flag_of_tripoli_county", FlagsThatRepresentModBlocks.FLAG_OF_TRIPOLI_COUNTY, FlagOfTripoliCountyBlockEntity::new);
	/**
	 * The Slovak region entries each pair a distinct name with a distinct block. The city flag and
	 * the region flag for Bratislava are separate types and must stay that way.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfBanskaBystricaRegionBlockEntity>> FLAG_OF_BANSKA_BYSTRICA_REGION = register("flag_of_banska_bystrica_region", FlagsThatRepresentModBlocks.FLAG_OF_BANSKA_BYSTRICA_REGION, FlagOfBanskaBystricaRegionBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfBratislavaBlockEntity>> FLAG_OF_BRATISLAVA = register("flag_of_bratislava", FlagsThatRepresentModBlocks.FLAG_OF_BRATISLAVA, FlagOfBratislavaBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfBratislavaRegionBlockEntity>> FLAG_OF_BRATISLAVA_REGION = register("flag_of_bratislava_region", FlagsThatRepresentModBlocks.FLAG_OF_BRATISLAVA_REGION, FlagOfBratislavaRegionBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfKosiceRegionBlockEntity>> FLAG_OF_KOSICE_REGION = register("flag_of_kosice_region", FlagsThatRepresentModBlocks.FLAG_OF_KOSICE_REGION, FlagOfKosiceRegionBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfNitraRegionBlockEntity>> FLAG_OF_NITRA_REGION = register("flag_of_nitra_region", FlagsThatRepresentModBlocks.FLAG_OF_NITRA_REGION, FlagOfNitraRegionBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfPresovRegionBlockEntity>> FLAG_OF_PRESOV_REGION = register("flag_of_presov_region", FlagsThatRepresentModBlocks.FLAG_OF_PRESOV_REGION, FlagOfPresovRegionBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfTrencinRegionBlockEntity>> FLAG_OF_TRENCIN_REGION = register("flag_of_trencin_region", FlagsThatRepresentModBlocks.FLAG_OF_TRENCIN_REGION, FlagOfTrencinRegionBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfTrnavaRegionBlockEntity>> FLAG_OF_TRNAVA_REGION = register("flag_of_trnava_region", FlagsThatRepresentModBlocks.FLAG_OF_TRNAVA_REGION, FlagOfTrnavaRegionBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfZilinaRegionBlockEntity>> FLAG_OF_ZILINA_REGION = register("flag_of_zilina_region", FlagsThatRepresentModBlocks.FLAG_OF_ZILINA_REGION, FlagOfZilinaRegionBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfListenbourgBlockEntity>> FLAG_OF_LISTENBOURG = register("flag_of_listenbourg", FlagsThatRepresentModBlocks.FLAG_OF_LISTENBOURG, FlagOfListenbourgBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfSanEscobarBlockEntity>> FLAG_OF_SAN_ESCOBAR = register("flag_of_san_escobar", FlagsThatRepresentModBlocks.FLAG_OF_SAN_ESCOBAR, FlagOfSanEscobarBlockEntity::new);
	/**
	 * New flags go in as one more line in this same form. Use a name not already used in this
	 * list, and pass the block holder for that flag, not another flag's. The position in the list
	 * does not affect the saved ID, which comes only from the name string.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FlagOfLibyaNavalBlockEntity>> FLAG_OF_LIBYA_NAVAL = register("flag_of_libya_naval", FlagsThatRepresentModBlocks.FLAG_OF_LIBYA_NAVAL, FlagOfLibyaNavalBlockEntity::new);

	// Helper method for registering block entities.
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String name, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// The lambda delays block.get() until the registry event fires, after the flag blocks have
		// been registered. Calling block.get() during static initialisation would fail, because
		// the block holder is not bound to a value yet. The type is valid only for the single
		// block passed here. A flag block that returns this entity type but is not the paired
		// block will not be accepted by the type's validity check.
		return REGISTRY.register(name, () -> new BlockEntityType<>(supplier, block.get()));
	}
}
