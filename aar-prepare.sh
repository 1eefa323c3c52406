#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aars/.
# 1) AAR classes.jar (+ libs/*.jar) -> target/classes (so kotlinc, javac and surefire all see them)
# 2) aapt: merge our res/ and all AAR res/ + our manifest -> resources.ap_ and R.java for our package, AYMR's and every AAR package
# 3) javac R.java -> target/classes;  4) com/android/tools/test_config.properties for Robolectric
set -euo pipefail
T=target; AAR=$T/aar; CLS=$T/classes; GEN=$T/generated-sources/r
FRAMEWORK=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $CLS $GEN $T/test-classes/com/android/tools
rm -rf $AAR; for f in $T/aars/*.aar; do mkdir -p "$AAR/$(basename "$f" .aar)"; unzip -qo "$f" classes.jar 'libs/*' 'res/*' R.txt AndroidManifest.xml -d "$AAR/$(basename "$f" .aar)" 2>/dev/null || true; done
# aapt(1) does not know aapt2's <id name="x"/> shorthand; Debian's framework-res.apk (API 29) lacks android:lStar (API 31)
find $AAR -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\/>/d' {} +
n=0
for j in $AAR/*/classes.jar $AAR/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $CLS && n=$((n+1)); done
echo "aar-prepare: unpacked $n jars from $(ls -d $AAR/*/ | wc -l) AARs"
res=(-S src/main/res); pkgs=(tachiyomi.i18n.aniyomi)
for d in $AAR/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
rm -rf $GEN/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res[@]}" -J $GEN -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
javac -nowarn -d $CLS $(find $GEN -name R.java)
echo "aar-prepare: compiled $(find $GEN -name R.java | wc -l) R classes"
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_custom_package=eu.kanade.tachiyomi
P
