#!/bin/sh
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in target/aar, puts their
# classes on the class path (test-only AARs under test-classes) and makes R with Debian's aapt.
set -e
cd target
mkdir -p classes test-classes generated-sources/r
res=""
pkgs=""
for aar in aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=aar/unpacked/$name
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    out=test-classes
    [ -f "aar/main/$name.aar" ] && out=classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*'
    [ "$out" = classes ] || continue
    if [ -d "$dir/res" ]; then
        # Debian's aapt (v1) wants <item type="id"> where newer AARs write <id>.
        find "$dir/res" -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' {} +
        res="$res -S $dir/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    pkgs="$pkgs${pkgs:+:}$pkg"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
    --extra-packages "$pkgs" -J generated-sources/r -F resources.ap_
