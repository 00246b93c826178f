#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies
# has put the AARs into target/aar/{main,test}. It
#  1. unzips each AAR; puts classes.jar (+ libs/*.jar) contents into target/classes
#     (main) or target/test-classes (test scope) so javac/kotlinc/surefire see them;
#  2. compiles src/main/res + every AAR's res/ with Debian aapt (v1) into
#     target/aapt/resources.ap_ (+ R.txt), R.java for the app (aapt -J) and for each
#     library package (tools/gen_lib_r.py, from the AAR's R.txt);
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources).
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=${2:-$BASE/target}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
X="$T/aar-x"; GEN="$T/generated-sources/aapt"; TR="$T/generated-test-resources/aapt"
rm -rf "$X" "$GEN" "$TR" "$T/aapt"  # always redone (about 3 s)
mkdir -p "$X" "$GEN" "$TR/com/android/tools" "$T/aapt" "$T/classes" "$T/test-classes"

res_args=(); pkgs=(); lib_dirs=()
mkdir -p "$T/aapt/assets"
for scope in main test; do
  dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar); d="$X/$n"
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    [ "$scope" = main ] || continue
    lib_dirs+=("$d")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    # library assets: merged into one dir (aapt v1 takes one -A); the app's own win
    if [ -d "$d/assets" ]; then cp -r -n "$d/assets/." "$T/aapt/assets/"; fi
  done
done

# aapt v1 lacks what aapt2 added (macros, <id>, inline aapt:attr, attrs newer than API 29):
# rewrite the unpacked library resources first (see tools/aapt1_fix.py).
if [ ! -s "$T/framework-res.txt" ] || [ "$FW" -nt "$T/framework-res.txt" ]; then
  "$AAPT" dump resources "$FW" | sed -n 's/.*spec resource 0x01[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\).*/\1/p' | sort -u > "$T/framework-res.txt"
fi
lib_res=(); for ((i=1; i<${#res_args[@]}; i+=2)); do lib_res+=("${res_args[$i]}"); done
COMPAT_DIR="$X/_aapt1_compat/res" python3 "$BASE/tools/aapt1_fix.py" "$T/framework-res.txt" "${lib_res[@]}"
[ -d "$X/_aapt1_compat/res" ] && res_args+=(-S "$X/_aapt1_compat/res")

[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/aapt/assets/"
assets=(); [ -n "$(ls -A "$T/aapt/assets")" ] && assets=(-A "$T/aapt/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$FW" \
  -J "$GEN" --output-text-symbols "$T/aapt" -F "$T/aapt/resources.ap_"
# R classes for the libraries (every main AAR with a non-empty R.txt): names from the
# AAR's R.txt, ids from the app's final table
python3 "$BASE/tools/gen_lib_r.py" "$T/aapt/R.txt" "$GEN" "${lib_dirs[@]}"

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$TR/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$pkg
PROPS
echo "android-res: ${#lib_dirs[@]} AARs, $(( ${#res_args[@]} / 2 )) res dirs; R classes: $(find "$GEN" -name R.java | wc -l)"
